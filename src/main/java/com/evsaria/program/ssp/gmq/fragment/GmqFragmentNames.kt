package com.evsaria.program.ssp.gmq.fragment

import com.evsaria.program.ssp.model.ClickEvent

/** What a click on the event opens, as the GMQ screens ask for it. */
val ClickEvent.eventType: ClickEvent.ClickEventType
    get() = getEventType()
