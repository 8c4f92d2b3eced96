/*
 * Injects the game repository lazily and reads its page size once, at construction, without
 * keeping the value.
 */
package com.evsaria.program.ssp.freeplan.viewmodel

import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.repository.GameRepository
import org.koin.core.inject

class ExhaustedViewModel : BaseViewModel() {

    private val gameRepository: GameRepository by inject()


    init {
        gameRepository.pageSize
    }

}
