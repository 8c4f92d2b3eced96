package com.evsaria.programs.ssp.battle.viewmodel

import androidx.lifecycle.MutableLiveData
import api.DataUIModel
import api.GenericUIModel
import battle.SentBattleInvite
import battle.UserBattleStatus
import com.evsaria.programs.dto.ProgramLevel

/*
 * The screens read these states of BattleSelectionViewModel as properties; the view model hands
 * them out through its getters.
 */

val BattleSelectionViewModel.courseStatusUI: MutableLiveData<GenericUIModel>
    get() = getCourseStatusUI()

val BattleSelectionViewModel.sentBattleInviteStatusUI: MutableLiveData<DataUIModel<SentBattleInvite>>
    get() = getSentBattleInviteStatusUI()

val BattleSelectionViewModel.topicLevels: MutableLiveData<List<ProgramLevel>>
    get() = getProgramLevels()

val BattleSelectionViewModel.userBattleStatus: MutableLiveData<DataUIModel<UserBattleStatus>>
    get() = getBattleStatusUi()
