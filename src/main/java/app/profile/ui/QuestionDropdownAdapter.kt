/*
 * Feeds daily goals to ObjectListAdapter, using minutesPerDay as each item's id and its toString
 * result as the label shown in the dropdown.
 */
package app.profile.ui

import android.content.Context
import app.learning.DailyGoal
import com.evsaria.R
import com.evsaria.core.util.ObjectListAdapter

class QuestionDropdownAdapter(
    context: Context,
) : ObjectListAdapter<DailyGoal>(
    context,
    R.layout.item_exposed_dropdown
) {

    override fun idOf(item: DailyGoal): Int {
        return item.minutesPerDay
    }

    override fun labelOf(item: DailyGoal): String {
        return item.toString()
    }

}
