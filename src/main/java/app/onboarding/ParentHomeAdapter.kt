/*
 * Shows a fixed set of three parent onboarding pages in a RecyclerView. Each page gets its
 * heading, body text and picture from its position. The Next and Skip buttons call back into the
 * host fragment, which does the paging and finishing. The adapter keeps no state of its own beyond
 * that fragment reference, and each holder looks up its views once when it is created.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.R
import com.evsaria.onboarding.fragment.OnboadingParentHomeFragment

/**
 * The fragment is held only so the click listeners can call moveToNextPage and finishOnboarding.
 */
class ParentHomeAdapter(private val fragment: OnboadingParentHomeFragment) : RecyclerView.Adapter<ParentHomeAdapter.ParentHomeViewHolder>() {
    override fun onBindViewHolder(holder: ParentHomeViewHolder, position: Int) {
        // The position alone picks the page content. Listeners are set again on every bind because
        // a recycled holder may still carry the listeners of another page.
        when (position) {
            0 -> {
                holder.headingView.text = holder.itemView.context.getString(R.string.self_paced_contents)
                holder.bodyView.text = holder.itemView.context.getString(R.string.onboarding_parent_text_1)
                holder.imageView.setImageResource(R.drawable.ic_capture_the_flag)
                holder.nextButton.setOnClickListener {
                    fragment.moveToNextPage()
                }
                holder.skipButton.setOnClickListener { fragment.finishOnboarding() }
            }

            1 -> {
                holder.headingView.text = holder.itemView.context.getString(R.string.social_learning)
                holder.bodyView.text = holder.itemView.context.getString(R.string.onboarding_parent_text_2)
                holder.imageView.setImageResource(R.drawable.ic_internet_game)
                holder.nextButton.setOnClickListener {
                    fragment.moveToNextPage()

                }
                holder.skipButton.setOnClickListener { fragment.finishOnboarding() }
            }

            // On the last page, Next finishes onboarding just as Skip does, instead of moving on.
            2 -> {
                holder.headingView.text = holder.itemView.context.getString(R.string.exciting_rewards)
                holder.bodyView.text = holder.itemView.context.getString(R.string.onboarding_parent_text_3)
                holder.imageView.setImageResource(R.drawable.ic_treasure)
                holder.nextButton.setOnClickListener {
                    fragment.finishOnboarding()
                }
                holder.skipButton.setOnClickListener { fragment.finishOnboarding() }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentHomeViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_parent, parent, false)
        return ParentHomeViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    /**
     * The views are found once per holder, so binding does not repeat findViewById calls.
     */
    class ParentHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headingView: TextView = itemView.findViewById(R.id.item_onboarding_parent_home_text_view_heading)
        val bodyView: TextView = itemView.findViewById(R.id.item_onboarding_home_text_view_body)
        val imageView: ImageView = itemView.findViewById(R.id.item_onboarding_parent_home_image_view)
        val skipButton: TextView = itemView.findViewById(R.id.item_onboarding_home_text_view_skip)
        val nextButton: TextView = itemView.findViewById(R.id.item_onboarding_home_text_view_next)

    }

}
