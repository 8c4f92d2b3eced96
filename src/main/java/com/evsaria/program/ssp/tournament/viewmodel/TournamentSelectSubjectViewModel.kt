/*
 * Loads a tournament's subjects, reorders them so English Language and Mathematics lead, and
 * checks in chosen subjects. refreshSubjects fetches from the repository into the subjects
 * LiveData. checkInSubjects sends the chosen ids, then sets checkInDone and shows a success
 * dialog. Both requests run through launchRequest.
 */
package com.evsaria.program.ssp.tournament.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.repository.ProgramRepository
import com.evsaria.program.ssp.repository.TournamentRepository
import com.evsaria.program.ssp.tournament.dialog.CheckinSuccessDialog
import app.model.CheckInSubjects
import app.model.TournamentSubject
import org.koin.core.inject

class TournamentSelectSubjectViewModel : BaseViewModel() {

    private val tournamentRepository: TournamentRepository by inject()
    private val programRepository: ProgramRepository by inject()
    /**
     * Every request here uses this id, and nothing shown reassigns it.
     */
    private var tournamentId: Int = 5
    val requiredSubjectCount = 5

    val subjectNames = listOf("Mathematics", "English Language")

    val subjects = MutableLiveData<List<TournamentSubject>>()

    private fun getTournamentSubject() {
        launchRequest {
            val response = tournamentRepository.getTournamentSubject(tournamentId)
            // Reorder subjects to put English Language and Mathematics first
            subjects.value = reorderSubjects(response?.subjects.orEmpty())
        }
    }

    private fun reorderSubjects(subjectList: List<TournamentSubject>): List<TournamentSubject> {
        // Fewer than three subjects, including an empty or null response, throws here, so subjects
        // is not updated.
        if (subjectList.size < 3) throw IllegalArgumentException()
        val reorderedList = subjectList.toMutableList()

        // Swaps rather than shifts: the matching subject trades places with whatever sat at
        // desiredIndex, and other positions stay put. Names are compared trimmed and ignoring
        // case.
        fun moveSubjectToFront(
            desiredIndex: Int,
            desiredName: String
        ): Unit {
            val subjectAtDesiredIndex = reorderedList[desiredIndex]
            if (!subjectAtDesiredIndex.name.trim().equals(desiredName, ignoreCase = true)) {
                // Find where desired subject is
                val english = reorderedList.indexOfFirst { it.name.trim().equals(desiredName, ignoreCase = true) }
                // indexOfFirst returns -1 when the name is absent, which leaves the list
                // unchanged.
                if (english >= 0 && english < reorderedList.size) {
                    reorderedList[desiredIndex] = reorderedList[english]
                    reorderedList[english] = subjectAtDesiredIndex
                }
            }
        }

        // Move "English Language" to the first position, then Mathematics to the second
        moveSubjectToFront(0, "English Language")
        // The order matters. Starting from [Mathematics, Art, English Language], the first swap
        // gives [English Language, Art, Mathematics] and this call gives [English Language,
        // Mathematics, Art].
        moveSubjectToFront(1, "Mathematics")

        return reorderedList
    }

    fun checkInSubjects(list: List<TournamentSubject>) {
        // If the update throws, the lines after it are skipped, so checkInDone stays false and no
        // dialog shows. The error handler only hides loading.
        launchRequest(isLoadingVisible = true,
            showError = { _ -> hideLoading() }) {
            val subjectIds = list.map { it.id }
            val checkInData = CheckInSubjects(checkIn = true, subjects = subjectIds)
            tournamentRepository.updateUserTournamentCheckin(tournamentId, checkInData)
            showCheckInSuccess()
            // Show success dialog
            showDialog(CheckinSuccessDialog.newInstance())
        }
    }

    /**
     * Each call starts a new request whose result overwrites subjects.
     */
    fun refreshSubjects() {
        getTournamentSubject()
    }

    /**
     * Starts false. Only showCheckInSuccess changes it, and nothing shown sets it back.
     */
    private val checkedIn = MutableLiveData(false)

    /** True once the chosen subjects were checked in. */
    val checkInDone: androidx.lifecycle.LiveData<Boolean>
        get() = checkedIn

    private fun showCheckInSuccess() {
        checkedIn.value = true
    }
}
