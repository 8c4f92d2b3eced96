/*
 * Lists learning assistants as selectable rows, showing each name and, for two known names, an
 * avatar. The selection is held as an adapter position. Tapping a row stores that position,
 * refreshes the whole list so each row repaints its background from it, and reports the chosen
 * name to the fragment. setAssistants swaps the list and redraws but keeps the stored position, so
 * the highlight stays on whatever entry now sits at that index.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.learning.LearningAssistantResponse
import com.evsaria.R
import com.evsaria.onboarding.fragment.ChooseAssistantFragment

class ChooseAssistantAdapter(
    private val fragment: ChooseAssistantFragment,
    private var assistants: List<LearningAssistantResponse> = emptyList()
) : RecyclerView.Adapter<ChooseAssistantAdapter.ChooseAssistantViewHolder>() {
    /**
     * Gains the section of every bound row, one per bind, and nothing removes them; the click
     * handler resets each collected section to the default background.
     */
    private val layouts: ArrayList<LinearLayout> = arrayListOf()
    /**
     * NO_POSITION matches no index, so until the first tap every row binds with the default
     * background.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onBindViewHolder(holder: ChooseAssistantViewHolder, position: Int) {
        layouts.add(holder.section)
        val assistant = assistants[position]
        holder.nameView.text = assistant.name
        // Names other than these two leave the avatar untouched, so a recycled view keeps whatever
        // image an earlier row set on it.
        when (assistant.name) {
            "Ann" -> {
                holder.avatar.setImageResource(R.drawable.avatar_assistant_female)
            }
            "Dave" -> {
                holder.avatar.setImageResource(R.drawable.avatar_assistant_male)
            }
        }
        // The selected background is set from the stored selected position on every bind, so
        // notifyDataSetChanged and recycling rebind items with it.
        holder.section.setBackgroundResource(
            if (position == selectedPosition) R.drawable.wallet_payment_sub_section_selected_background
            else R.drawable.wallet_payment_option_default_background
        )
        holder.itemView.setOnClickListener {
            for (layout in layouts) {
                layout.setBackgroundResource(R.drawable.wallet_payment_option_default_background)
            }
            // position is the index captured when this row was bound, and it becomes the index
            // that later binds highlight.
            selectedPosition = position
            holder.select(position)
            notifyDataSetChanged()
            // The fragment receives the name only, not the position or the whole response object.
            fragment.enableSubmit(assistant.name)
            holder.section.setBackgroundResource(R.drawable.wallet_payment_sub_section_selected_background)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseAssistantViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_choose_assistant, parent, false)
        return ChooseAssistantViewHolder(view)
    }

    fun setAssistants(learningAssistantResponse: List<LearningAssistantResponse>){
        assistants = learningAssistantResponse
        notifyDataSetChanged()
    }

    override fun getItemCount() = assistants.size

    /**
     * Looks up the three views once per inflated row, so each bind reuses them.
     */
    class ChooseAssistantViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.item_choose_assistant_section_text_view)
        val avatar: ImageView = view.findViewById(R.id.item_choose_assistant_image_view)
        val section: LinearLayout = view.findViewById(R.id.item_choose_assistant_section)
        fun select(position: Int) {}
    }
}
