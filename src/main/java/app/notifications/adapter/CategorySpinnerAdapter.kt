/*
 * Supplies the rows of a spinner for picking a notification category from a fixed list of six
 * entries. Each entry is a key, a shown label and an icon resource. getView inflates a row once
 * and keeps its holder in the view's tag. On later calls it reuses the recycled view and its
 * holder, then binds the entry for the position.
 */
package app.notifications.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.R

class CategorySpinnerAdapter(
    private val context: Context,
) : BaseAdapter() {

    /**
     * Each Triple is key, label and drawable id. The first element is never read in this class,
     * and the -1 on "All" marks the entry that has no icon.
     */
    private val categories = listOf(
        Triple("All", "All", -1),
        Triple("Program", "Program", R.drawable.ic_bottom_nav_programs_active),
        Triple("Wallet", "Wallet", R.drawable.ic_notification_gidi),
        Triple("Community", "Community", R.drawable.ic_bottom_nav_community_active),
        Triple("Messaging", "Messaging", R.drawable.ic_menu_messages_active),
        Triple("UserProfile", "Profile", R.drawable.ic_profile_green_16dp)
    )

    /**
     * Returns the label shown for the category at the given position.
     */
    override fun getItem(position: Int) = categories[position].second

    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = categories.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: CategoryViewHolder

        if (convertView == null) {
            view = View.inflate(context, R.layout.item_notification_spinner, null)
            holder = CategoryViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // This cast relies on every recycled view having been made by the branch above, which
            // always sets the tag.
            holder = convertView.tag as CategoryViewHolder
        }

        holder.bind(categories[position])
        return view
    }

    private inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val title = view.findViewById<TextView>(R.id.text)
        private val icon = view.findViewById<ImageView>(R.id.icon)

        fun bind(item: Triple<String, String, Int>) {
            title.text = item.second
            // Only positive ids are loaded, so -1 clears the image. Clearing matters because a
            // reused row could still show the icon of the entry it held before.
            if (item.third > 0) {
                icon.setImageResource(item.third)
            } else {
                icon.setImageDrawable(null)
            }
        }
    }
}
