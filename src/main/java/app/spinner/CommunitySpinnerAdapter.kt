/*
 * Fills a spinner with communities, each identified by its id and labelled with its community
 * name.
 */
package app.spinner

import android.content.Context
import app.feed.model.Community
import com.evsaria.R
import com.evsaria.core.util.ObjectListAdapter

class CommunitySpinnerAdapter(context: Context) : ObjectListAdapter<Community>(context, R.layout.item_community_spinner) {
    override fun idOf(item: Community): Any = item.id

    override fun labelOf(item: Community): String = item.communityName
}
