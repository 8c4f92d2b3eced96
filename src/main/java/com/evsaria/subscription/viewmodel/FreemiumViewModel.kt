/*
 * Declares an otherwise empty view model that only injects a program repository.
 */
package com.evsaria.subscription.viewmodel

import com.evsaria.core.util.BaseViewModel
import com.evsaria.repository.repo.ProgramRepository
import org.koin.core.inject

class FreemiumViewModel : BaseViewModel() {
    private val programRepository: ProgramRepository by inject()
}
