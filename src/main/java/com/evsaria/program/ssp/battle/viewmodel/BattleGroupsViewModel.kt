/*
 * Splits a battle's groups, taken from the screen's arguments, into two observable player lists
 * chosen by each group's number. init accepts only exactly two groups. Otherwise it shows an
 * error, closes the screen and sets neither list. setArgs just forwards to init.
 */
package com.evsaria.program.ssp.battle.viewmodel

import com.evsaria.program.ssp.battle.fragment.data
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evsaria.program.ssp.battle.model.socket.server.GroupBattlePlayer
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.program.ssp.battle.fragment.BattleGroupsArgs

class BattleGroupsViewModel : BaseViewModel() {

    val firstGroup = MutableLiveData<List<GroupBattlePlayer>>()
    val secondGroup = MutableLiveData<List<GroupBattlePlayer>>()

    fun getFirstGroup(): LiveData<List<GroupBattlePlayer>> {
        return firstGroup.asLiveData()
    }

    fun getSecondGroup(): LiveData<List<GroupBattlePlayer>> {
        return secondGroup.asLiveData()
    }

    fun init(args: BattleGroupsArgs) {
        val groups = args.data.groups
        if (groups.size != 2) {
            showError()
            closeScreen()
            return
        }
        // Groups are matched by number, not by position. With numbers 2 and 3, only secondGroup is
        // set and firstGroup stays empty, because firstOrNull yields null.
        groups.firstOrNull {
            it.number == 1
        }?.let {
            this.firstGroup.setValue(it.players)
        }
        groups.firstOrNull {
            it.number == 2
        }?.let {
            this.secondGroup.setValue(it.players)
        }
    }

    /** [init] under the name the details dialog calls. */
    fun setArgs(args: BattleGroupsArgs) = init(args)
}
