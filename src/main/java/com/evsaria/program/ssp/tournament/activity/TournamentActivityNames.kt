package com.evsaria.program.ssp.tournament.activity

import android.content.Context
import android.content.Intent
import com.evsaria.subscription.activity.SubscriptionActivity

/** The subscription screen, as the tournament opens it. */
fun SubscriptionActivity.Companion.newIntent(context: Context): Intent = createIntent(context)
