package com.evsaria.program.ssp.gmq.childfragment

import app.databinding.UpcomingEventsTabBinding

/** The list of an events tab (upcoming_event_recyclerView), as the tab fragments name it. */
val UpcomingEventsTabBinding.recyclerView get() = upcomingEventRecyclerView
