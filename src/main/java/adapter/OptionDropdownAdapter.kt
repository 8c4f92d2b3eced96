/*
 * Adapts BadgeType items for an exposed dropdown, keyed by id and labelled by the badge type text.
 */
package adapter

import android.content.Context
import app.model.BadgeType
import com.evsaria.core.util.ObjectListAdapter
import com.evsaria.ssp.R

class OptionDropdownAdapter(context: Context)
    : ObjectListAdapter<BadgeType>(context, R.layout.item_exposed_dropdown_ssp){
    override fun idOf(item: BadgeType): Any = item.id

    override fun labelOf(item: BadgeType): String = item.badgeType
}
