/*
 * Lists courses as subjects, each with name and icon, for single selection. A tap moves the
 * highlight and hands the course's name and topics to the fragment. Only the old and new rows are
 * rebound, through notifyItemChanged, rather than the whole list.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.learning.Course
import app.media.loadProfileImage
import com.evsaria.R
import com.evsaria.onboarding.fragment.ChooseSubjectFragment

class ChooseSubjectAdapter(
    private val fragment: ChooseSubjectFragment,
    private var subjects: List<Course> = emptyList()
) : RecyclerView.Adapter<ChooseSubjectAdapter.ChooseSubjectViewHolder>() {

    /**
     * -1 stands for no selection; it matches no row, so every row starts with the default
     * background.
     */
    private var selectedPosition = -1
    override fun onBindViewHolder(holder: ChooseSubjectViewHolder, position: Int) {
        holder.title.text = subjects[position].name
        holder.image.loadProfileImage(subjects[position].icon)
        // The default is applied first because a recycled view may still carry the selected
        // background from the row it showed before.
        holder.section.setBackgroundResource(R.drawable.wallet_payment_option_default_background)
        if (selectedPosition == position) {
            holder.section.setBackgroundResource(R.drawable.wallet_payment_sub_section_selected_background)
        }

        holder.itemView.setOnClickListener {
            val previouslySelectedPosition = selectedPosition
            selectedPosition = position
            // Rebinding the old row drops its highlight and rebinding the new one adds it; moving
            // from 2 to 5 rebinds only rows 2 and 5.
            notifyItemChanged(previouslySelectedPosition)
            notifyItemChanged(position)
            // The fragment gets the course name first, then the topics of that same course.
            fragment.onSubjectSelected(subjects[position].name)
            fragment.showTopics(subjects[position].topics)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseSubjectViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_choose_subject, parent, false)
        return ChooseSubjectViewHolder(view)
    }

    override fun getItemCount() = subjects.size

    /**
     * selectedPosition is reset when the list differs, so a new list starts with no subject
     * highlighted, while the same list loaded again keeps the chosen subject.
     */
    fun setSubjects(subjectResponse: List<Course>){
        if (subjectResponse != subjects) selectedPosition = -1
        subjects = subjectResponse
        notifyDataSetChanged()
    }

    /**
     * Looks up the three views once per inflated row, so each bind reuses them.
     */
    class ChooseSubjectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.item_choose_subject_image)
        val title: TextView = view.findViewById(R.id.item_choose_subject_text_view)
        val section: ConstraintLayout = view.findViewById(R.id.item_choose_subject_section)
    }
}
