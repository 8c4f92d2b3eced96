/*
 * Loads program insight figures from ProgramRepository and publishes them as performance rows,
 * each pairing the user's value with an average. loadPerformance runs the fetch inside
 * launchRequest, then buildPerformanceItems maps the result into five rows in a fixed order, which
 * observers read through performanceItems.
 */
package com.evsaria.insights.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.insights.model.PerformanceItem
import com.evsaria.insights.model.UserProgramInsight
import com.evsaria.repository.repo.ProgramRepository
import kotlin.LazyThreadSafetyMode

class PerformanceViewModel : BaseViewModel() {
	
	/**
	 * Looked up from Koin only when loadPerformance first runs; NONE adds no locking around that
	 * lookup.
	 */
	private val programRepoLazy = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ProgramRepository>() }
	private val programRepo: ProgramRepository by programRepoLazy
	
	private val itemsLiveData = MutableLiveData<List<PerformanceItem>>()
	val performanceItems: LiveData<List<PerformanceItem>>
		get() = itemsLiveData.asLiveData()
	
	fun loadPerformance() {
		launchRequest {
			val insight = programRepo.getUserProgramInsights(5)
			itemsLiveData.value = buildPerformanceItems(insight)
		}
	}
	
	/**
	 * Sets value and average on each named item in place, so the list holds those same item
	 * objects.
	 */
	private fun buildPerformanceItems(insight: UserProgramInsight) = listOf(
		PerformanceItem.LEARNING_ACCURACY.apply {
			value = insight.learningAccuracy
			average = insight.averageLearningAccuracy
		}, PerformanceItem.MASTERY_LEARNING.apply {
			value = insight.masteryLearning
			average = insight.averageMasteryLearning
		}, PerformanceItem.PEER_LEARNING.apply {
			value = insight.peerLearning
			average = insight.averagePeerLearning
		}, PerformanceItem.LEARNING_SPEED.apply {
			value = insight.learningSpeed
			average = insight.averageLearningSpeed
		}, PerformanceItem.TOTAL_SESSION_TIME.apply {
			value = insight.totalSessionTime
			average = insight.averageTotalSessionTime
		}
	)
}
