/*
 * Routes a tap on a GMQ event to the screen its click target names. handleEventClick picks a
 * private opener from the click event type. Community and SSP home launch an activity through
 * openIntent and then call finish. Playoff and tournament launch the tournament activity without
 * calling finish. Any other case navigates to the program screen using the event's id.
 */
package com.evsaria.program.ssp.gmq.viewmodel

import android.content.Intent
import com.evsaria.core.util.BaseViewModel
import com.evsaria.home.activity.HomeActivity
import com.evsaria.program.ssp.gmq.fragment.GmqEventListFragmentDirections
import com.evsaria.program.ssp.home.activity.SspHomeActivity
import com.evsaria.program.ssp.home.model.SspHomeAction
import com.evsaria.program.ssp.model.ClickEvent
import com.evsaria.program.ssp.model.GmqEvent
import com.evsaria.program.ssp.tournament.activity.TournamentActivity

abstract class AbstractGmqClickEventViewModel : BaseViewModel() {
    fun handleEventClick(event: GmqEvent) {
        // A null clickEvent or an unlisted type falls through to opening the program by the event's id.
        when (event.clickEvent?.getEventType()) {
            ClickEvent.ClickEventType.COMMUNITY -> openCommunity()
            // The smart cast on clickEvent is valid here only because this branch matched a
            // non-null event type.
            ClickEvent.ClickEventType.BATTLE -> openSSPHome(event.clickEvent.getEventType())
            ClickEvent.ClickEventType.TRAIN -> openSSPHome(event.clickEvent.getEventType())
            ClickEvent.ClickEventType.PLAYOFF -> openPlayoff()
            ClickEvent.ClickEventType.TOURNAMENT -> openTournament()
            else -> openProgram(event.id)
        }
    }

    private fun openCommunity() {
        // openIntent takes a builder lambda whose parameter becomes the Intent's context. The
        // "tabToLaunch" extra carries the tab name "community".
        openIntent {
            Intent(it, HomeActivity::class.java).apply { putExtra("tabToLaunch", "community") }
        }
        finish()
    }

    private fun openSSPHome(clickEventType: ClickEvent.ClickEventType) {
        openIntent {
            SspHomeActivity.createIntent(
                it, when (clickEventType) {
                    ClickEvent.ClickEventType.BATTLE -> SspHomeAction.BATTLE
                    ClickEvent.ClickEventType.TRAIN -> SspHomeAction.TRAIN
                    else -> SspHomeAction.DEFAULT
                }
            )
        }
        finish()
    }

    private fun openPlayoff() {
        // A playoff tap opens the same tournament activity, with the same extra, as a tournament
        // tap.
        openTournament()
    }

    private fun openTournament() {
        openIntent { Intent(it, TournamentActivity::class.java).apply { putExtra("program_id", 5) } }
    }

    private fun openProgram(programId: Int) {
        navigate(GmqEventListFragmentDirections.openProgram(programId))
    }
}
