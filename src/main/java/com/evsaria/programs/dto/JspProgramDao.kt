/*
 * Koin-backed store for programs. insert saves a program's badges through the lazily injected
 * BadgeRepository before saving the program itself, and liveData forwards to the subclass's
 * observeItem.
 */
package com.evsaria.programs.dto

import androidx.lifecycle.LiveData
import com.evsaria.core.util.data.KoinDataStore
import org.koin.core.inject

abstract class JspProgramDao : KoinDataStore<JspProgram>() {

    abstract fun observeItem(programId: Int): LiveData<JspProgram>
    abstract fun findItem(programId: Int): JspProgram?

    private val repository: BadgeRepository by inject()

    open fun insert(item: JspProgram, override: Unit = Unit) {
        repository.insertItems(item.badges)
        insertItem(item)
    }

    fun liveData(programId: Int): LiveData<JspProgram> = observeItem(programId)
}
