/*
 * Shows programs with name, long description and logo, and lets the user pick one. The chosen
 * index lives in selectedPosition. A tap resets every collected section to the default background,
 * stores the index, requests a full rebind and passes the program to the fragment, then highlights
 * the tapped section directly. setPrograms replaces the list and redraws without clearing the
 * stored index, so a new list highlights whichever entry sits at that index.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.media.loadProfileImage
import com.evsaria.R
import com.evsaria.onboarding.fragment.ChooseProgramFragment
import com.evsaria.programs.dto.NewProgram

class ChooseProgramAdapter(
    private val fragment: ChooseProgramFragment,
    private var programs: List<NewProgram> = emptyList()
) : RecyclerView.Adapter<ChooseProgramAdapter.ChooseProgramViewHolder>() {

    /**
     * Grows by one section on each bind and is never trimmed, so the reset on click touches every
     * view bound so far.
     */
    private val layouts: ArrayList<ConstraintLayout> = arrayListOf()

    /**
     * Starts at NO_POSITION, which equals no index, so no row is highlighted before a tap.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onBindViewHolder(holder: ChooseProgramViewHolder, position: Int) {
        layouts.add(holder.section)

        val program = programs[position]
        holder.title.text = program.name
        holder.details.text = program.longDescription

        // The logo value is passed to loadProfileImage as it stands.
        holder.image.loadProfileImage(program.logo)

        holder.section.setBackgroundResource(
            if (position == selectedPosition) R.drawable.wallet_payment_sub_section_selected_background
            else R.drawable.wallet_payment_option_default_background
        )

        // Selection is kept in adapter state and applied to the background on every bind.
        holder.itemView.setOnClickListener {

            layouts.forEach {
                it.setBackgroundResource(
                    R.drawable.wallet_payment_option_default_background
                )
            }

            holder.select(position)
            selectedPosition = position
            // Rebinding sets each background from the stored selection, so the highlight
            // follows the program rather than the recycled view.
            notifyDataSetChanged()
            // By this call the new index is already stored, so a rebind the fragment triggers
            // highlights the same row.
            fragment.onProgramSelected(program)

            holder.section.setBackgroundResource(
                R.drawable.wallet_payment_sub_section_selected_background
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChooseProgramViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_choose_program, parent, false)
        return ChooseProgramViewHolder(view)
    }

    override fun getItemCount(): Int = programs.size

    fun setPrograms(programResponse: List<NewProgram>) {
        programs = programResponse
        notifyDataSetChanged()
    }

    /**
     * Looks up the four views once per inflated row, so each bind reuses them.
     */
    class ChooseProgramViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val image: ImageView = view.findViewById(
            R.id.item_choose_program_image
        )

        val title: TextView = view.findViewById(
            R.id.item_choose_program_text_view
        )

        val details: TextView = view.findViewById(
            R.id.item_choose_program_text_view_details
        )

        val section: ConstraintLayout = view.findViewById(
            R.id.item_choose_program_section
        )

        fun select(position: Int) {}
    }
}
