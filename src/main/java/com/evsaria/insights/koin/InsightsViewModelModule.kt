/*
 * Registers three view models with Koin, so screens can obtain them through Koin's viewModel
 * lookup; each factory calls a no-argument constructor.
 */
package com.evsaria.insights.koin

import com.evsaria.insights.viewmodel.InsightsViewModel
import com.evsaria.insights.viewmodel.PerformanceViewModel
import com.evsaria.insights.viewmodel.StatisticsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val insightsViewModelModule = module {
    viewModel { InsightsViewModel() }
    viewModel { PerformanceViewModel() }
    viewModel { StatisticsViewModel() }
}
