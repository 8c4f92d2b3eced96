package com.evsaria.programs.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evsaria.repository.repo.ProgramRepository
import com.evsaria.util.kotlinutils.BaseViewModel2
import schedulers.SchedulerProvider

/**
 * repo and provider are plain constructor parameters, not properties, so they are reachable only
 * during construction.
 */
class ProgramRepositoryViewModel(repo: ProgramRepository, provider: SchedulerProvider) : BaseViewModel2() {
    init {
        // The live data is created but never kept or exposed
        MutableLiveData<Any>()
    }
}
