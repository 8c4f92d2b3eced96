/*
 * Narrows the shared group waiting room to one of two groups, A (id 1) or B (id 2), chosen by
 * setGroupA. Outgoing invites are stamped with the selected group's id. The player list is
 * filtered to that group. For the host, start is enabled only when both groups have at least two
 * players. A group-battle-started event for this room opens the battle screen.
 */
package com.evsaria.program.ssp.battle.viewmodel

import com.evsaria.program.ssp.battle.model.socket.server.WaitingRoomListResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.evsaria.program.ssp.battle.fragment.GroupVsGroupBattleWaitingRoomFragmentDirections
import com.evsaria.program.ssp.util.AppPreferences
import org.koin.core.inject
import com.evsaria.program.ssp.battle.model.PlayerItem
import app.battle.request.SendGroupInviteRequest

class GroupVsGroupBattleWaitingRoomViewModel : GroupBattleWaitingRoomViewModel() {

    private val prefs: AppPreferences by inject()
    private val directions by lazy { GroupVsGroupBattleWaitingRoomFragmentDirections }

    private var isGroupA = true

    // 1 = group A, 2 = group B
    private val groupId: Int
        get() = if (isGroupA) 1 else 2

    /**
     * Starts at 1, because isGroupA begins true; each new value re-runs the filter in
     * observePlayers on the last player list it received.
     */
    private val _groupChanged = MutableLiveData(groupId)

    /**
     * True selects group A (id 1) and false selects group B (id 2); postValue delivers the new id
     * to observers on the main thread later, not at once.
     */
    fun setGroupA(shouldUpdate: Boolean) {
        this.isGroupA = shouldUpdate
        _groupChanged.postValue(groupId)
    }

    override fun sendRequest(request: SendGroupInviteRequest) {
        // copy overwrites any groupId the caller set, so an invite always targets the group
        // currently selected.
        super.sendRequest(request.copy(groupId = groupId))
    }

    /**
     * Counts use the unfiltered list, so 3 players in A and 1 in B keeps start disabled; each read
     * of this getter builds a new LiveData chain.
     */
    override val observePlayers: LiveData<List<PlayerItem>>
        get() = Transformations.switchMap(super.observePlayers) { list ->
            val groupACount = list.count { it.groupId == 1 }
            val groupBCount = list.count { it.groupId == 2 }
            // both groups need at least two members before the battle can start
            val enableStart = groupACount >= 2 && groupBCount >= 2

            performIfHost {
                enableStartBattle.postValue(enableStart)
            }

            Transformations.map(_groupChanged) { groupId ->
                list.filter { it.groupId == groupId }
            }
        }

    /**
     * Shows add-player when the parent allows it or the current user is in the selected group; a
     * user absent from the filtered list gives null, which never equals groupId.
     */
    override val observeShowAddPlayer: LiveData<Boolean>
        get() = Transformations.switchMap(super.observeShowAddPlayer) { show ->
            Transformations.map(observePlayers) { list ->
                val isInGroup = list
                    .firstOrNull { prefs.userId == it.id }
                    ?.groupId == groupId

                show || isInGroup
            }
        }

    /**
     * Neither override calls super, so the parent's handling of status updates and countdowns does
     * not run for this room type.
     */
    override fun onGroupStatusUpdated(response: WaitingRoomListResponse) {
        // do nothing
    }

    override fun startCountdown(countdownMilli: Long) {
        // do nothing
    }

    override fun onBattleStartedEvent() {
        battleSocketRepository.observeGroupBattleStarted(viewModelScope) { response ->
            // only react to the start event of the current room
            performIfSameRoom(response.roomId) {
                navigate(directions.actionStartBattle(response), true)
            }
        }
    }

    /** Group-vs-group rooms start their own quiz, not the group one. */
    override fun onStartRoom() = onBattleStartedEvent()
}
