/*
 * Shows a paged list of programs as cards and passes taps to a listener supplied by the caller.
 * createItemViewHolder inflates each card from the item layout, and bindItemViewHolder hands the
 * item to the view holder. The view holder then sets the texts, the icon and the click handler.
 * DIFF_CALLBACK compares items by id and then by equals when the list changes.
 */
package com.evsaria.programs.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardItemBinding2
import app.notify2.ProgramIconMapper
import com.evsaria.R
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.core.util.extensions.loadImageResource
import com.evsaria.programs.dto.NewProgram
import com.evsaria.util.DefaultPagedAdapter

class ProgramAdapter :
    DefaultPagedAdapter<NewProgram>(DIFF_CALLBACK) {

    interface OnItemClickListener {
        fun onItemClick(item: NewProgram)
    }

    /**
     * Must be assigned before any card is tapped, because reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var initListener: OnItemClickListener

    /**
     * Copies initListener on first use, so assigning a different listener after the first tap does
     * not change where later clicks go.
     */
    private val _listener: OnItemClickListener by lazy { initListener }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<CardItemBinding2>(
            inflater,
            R.layout.item_program,
            parent,
            false
        )
        return ProgramViewHolder(binding)
    }

    override fun bindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: NewProgram
    ) {
        (holder as ProgramViewHolder).bind(item)
    }

    inner class ProgramViewHolder(
        private val binding: CardItemBinding2
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NewProgram) {
            with(binding) {
                root.setOnClickListener {
                    _listener.onItemClick(item)
                }
                dateText.text=item.name
                titleText.text = item.description
                // Passes the completion percentage as the format argument of the percent_no string
                // resource.
                subtitleText.text=root.context.getString(R.string.percent_no,item.percentageCompleted)
                // Leaves the icon view unchanged when the mapper returns null.
                ProgramIconMapper.getIconResource(item)?.let { iconImage.loadImageResource(it) }

            }
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<NewProgram>() {
                // A matching id marks the same program, so changed fields count as an update of
                // one row rather than a removal and an insert. areContentsTheSame then uses equals
                // to decide whether the row is bound again.
                override fun areItemsTheSame(
                    old: NewProgram,
                    new: NewProgram
                ): Boolean = old.id == new.id

                override fun areContentsTheSame(
                    old: NewProgram,
                    new: NewProgram
                ): Boolean = old == new
            }
    }
}
