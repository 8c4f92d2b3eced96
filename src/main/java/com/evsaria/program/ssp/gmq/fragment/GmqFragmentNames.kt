package com.evsaria.program.ssp.gmq.fragment

/* The views of a card of fragment_gmq_events (layout_gmq_events) under the names GmqEventsFragment gives them. */
val app.databinding.CardLogoBindingBase.title: android.widget.TextView
    get() = root.findViewById(com.evsaria.ssp.R.id.title_TextView)
val app.databinding.CardLogoBindingBase.subtitle: android.widget.TextView
    get() = root.findViewById(com.evsaria.ssp.R.id.subtitle_TextView)
val app.databinding.CardLogoBindingBase.icon: android.widget.ImageView
    get() = root.findViewById(com.evsaria.ssp.R.id.icon_ImageView)
