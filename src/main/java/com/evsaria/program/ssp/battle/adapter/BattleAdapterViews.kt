package com.evsaria.program.ssp.battle.adapter

import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.HtmlInfoBinding2
import com.evsaria.core.util.extensions.getColorFromAttr

/*
 * HtmlInfoBinding2 is the binding of item_group_battle_result_player (its BattleResultItemBinding):
 * its views by the names of the layout's ids.
 */

/** background_View */
val HtmlInfoBinding2.backgroundView: View get() = indicatorView

/** position_TextView */
val HtmlInfoBinding2.positionTextView get() = secondTextView

/** player_name_TextView */
val HtmlInfoBinding2.titleText get() = firstTextView

/** result_count_TextView */
val HtmlInfoBinding2.bodyText get() = htmlTextView

/** profile_image */
val HtmlInfoBinding2.profileImage get() = firstImageView

/** win_image */
val HtmlInfoBinding2.winImage get() = secondImageView

/** View helpers as the result rows call them. */
object ViewExtensions {
    /** Sets [drawable] as the view's background (null clears it). */
    fun setBackgroundCompat(view: View, drawable: Drawable?) {
        view.background = drawable
    }
}

/** Number helpers as the result rows call them. */
object NumberExtensions {
    /** 1 → "1st", 2 → "2nd" ... */
    fun ordinalSuffix(number: Int): String = com.evsaria.core.util.extensions.ordinalSuffix(number)
}

/** The review row's button, marked activated for a question answered right. */
val app.databinding.MathViewBinding.actionButton get() = button

/** Context helpers as the question rows call them. */
object ContextExtensions {
    /** The colour the theme gives [attr]. */
    fun getColorFromAttr(context: android.content.Context, attr: Int): Int =
        context.getColorFromAttr(attr)
}
