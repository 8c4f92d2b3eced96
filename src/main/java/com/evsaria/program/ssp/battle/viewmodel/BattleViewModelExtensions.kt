package com.evsaria.program.ssp.battle.viewmodel

import androidx.navigation.NavDirections
import com.evsaria.core.util.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/*
 * The battle view models' names for BaseViewModel's navigation and request helpers.
 */

/** Opens [directions]; with [popCurrent] the current screen leaves the back stack. */
fun BaseViewModel.navigateTo(directions: NavDirections, popCurrent: Boolean = false) = navigate(directions, popCurrent)

/** A request logged under [loggingKey]. */
fun BaseViewModel.launchRequest(
    loggingKey: String,
    showLoading: Boolean = true,
    block: suspend CoroutineScope.() -> Unit
): Job = launchRequest(requestTitle = loggingKey, showLoading = showLoading, success = block)

/** Where blocking reads (database, files) run. */
val BaseViewModel.dispatcher: CoroutineDispatcher get() = Dispatchers.IO

/** The signed-in player's id. */
val com.evsaria.core.util.SharedPreferencesUtil.userId: String get() = sessionUserId

/** The topic, followed as it changes in the database. */
fun com.evsaria.program.ssp.db.TopicNewDao.liveData(id: Int) = observeTopic(id)
