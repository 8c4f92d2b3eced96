/*
 * Shows the stored programs as a paged list and opens a program from a link. A link with id 5
 * opens an intent chosen by its view, and any other id goes to the inherited id-based
 * openProgramById.
 */
package com.evsaria.programs.home.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.evsaria.core.util.ClassLogger
import com.evsaria.programs.dto.NewProgram
import com.evsaria.util.OpenProgramAutomatically
import navigation.GameIntents

class AllProgramsFragmentViewModel : AbstractProgramFragmentViewModel() {
    private val logger = ClassLogger(AllProgramsFragmentViewModel::class)

    /**
     * A null view falls back to the default intent, and each listed view has its own intent.
     */
    private fun intentForView(view: OpenProgramAutomatically.View?): Intent? = when (view) {
        null -> GameIntents.defaultIntent()
        OpenProgramAutomatically.View.SUBSCRIPTION -> GameIntents.subscriptionIntent()
        OpenProgramAutomatically.View.TOURNAMENT -> GameIntents.tournamentIntent()
    }

    /**
     * Each read builds a new LiveData, with 10 items per page, from a new factory, so observers
     * should read it once and keep it.
     */
    val programs: LiveData<PagedList<NewProgram>>
        get() = Transformations.map(localRepository.getProgramsFactory().toLiveData(pageSize = 10)) { passPagedList(it) }

    fun openProgramById(link: OpenProgramAutomatically.ProgramLink?) {
        logger.logInfo("item: $link", "openProgramById")
        // A null link is logged and then ignored.
        link ?: return

        if (link.id == 5) {
            
            val intent = intentForView(link.view)
            openValidIntent(intent)
        } else {
            openProgramById(link.id)
        }

    }

    private fun passPagedList(value: PagedList<NewProgram>) = value

}
