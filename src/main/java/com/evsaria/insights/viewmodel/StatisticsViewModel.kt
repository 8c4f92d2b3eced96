/*
 * Loads user program statistics from ProgramRepository and publishes them as four statistic rows.
 * loadStatistics fetches inside launchRequest, then buildStatisticsItems fills each row's value in
 * a fixed order for observers of statisticsItems.
 */
package com.evsaria.insights.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.insights.model.StatisticsItem
import com.evsaria.insights.model.UserStatistics
import com.evsaria.repository.repo.ProgramRepository
import kotlin.LazyThreadSafetyMode

class StatisticsViewModel : BaseViewModel() {
	
	/**
	 * Looked up from Koin only when loadStatistics first runs.
	 */
	private val programRepoLazy = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ProgramRepository>() }
	private val programRepo: ProgramRepository by programRepoLazy
	
	private val itemsLiveData = MutableLiveData<List<StatisticsItem>>()
	val statisticsItems: LiveData<List<StatisticsItem>>
		get() = itemsLiveData.asLiveData()
	
	fun loadStatistics() {
		launchRequest {
			val stats = programRepo.getUserProgramStatistics(5)
			itemsLiveData.value = buildStatisticsItems(stats)
		}
	}
	
	/**
	 * Each named item gets its value set in place; only the session-time row also sets
	 * showHoursLabel.
	 */
	private fun buildStatisticsItems(stats: UserStatistics) = listOf(
		StatisticsItem.TOTAL_BATTLES.apply {
			value = stats.totalBattles
		}, StatisticsItem.TOTAL_BATTLES_WON.apply {
			value = stats.totalBattlesWon
		}, StatisticsItem.TOTAL_SESSION_TIME.apply {
			value = stats.totalSessionTime
			showHoursLabel = true
		}, StatisticsItem.TOTAL_TOPICS_MASTERED.apply {
			value = stats.totalTopicsMastered
		}
	)
}
