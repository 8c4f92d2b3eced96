/*
 * Adapts BadgeGoal items for an exposed dropdown, keyed by id and labelled by goal text.
 */
package adapter

import android.content.Context
import app.model.BadgeGoal
import com.evsaria.core.util.ObjectListAdapter
import com.evsaria.ssp.R

class ItemDropdownAdapter(context: Context)
    : ObjectListAdapter<BadgeGoal>(context, R.layout.item_exposed_dropdown_ssp){
    override fun idOf(item: BadgeGoal): Any = item.id

    /**
     * A null goal shows as an empty label.
     */
    override fun labelOf(item: BadgeGoal): String = item.badgeGoal.orEmpty()
}
