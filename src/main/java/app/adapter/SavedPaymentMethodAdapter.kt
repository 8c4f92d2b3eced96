/*
 * Shows saved payment methods as a paged list in which one method is selected. Rows are inflated
 * from SavedPaymentMethodItemBinding. Each bound row reads the adapter's selection to show or hide
 * its radio button, and writes the selection back when tapped. submitItems preselects the first
 * method when nothing is selected yet.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SavedPaymentMethodItemBinding
import com.evsaria.R
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.util.DefaultPagedAdapter
import com.evsaria.util.PagedItemAdapter.PagedAdapterListener
import com.evsaria.wallet.dto.SavedPaymentMethod

class SavedPaymentMethodAdapter(

): DefaultPagedAdapter<SavedPaymentMethod>(diffCallback) {

    /**
     * onItemClick is given a no-op body, so implementers of this listener need not handle item
     * clicks themselves.
     */
    interface SavedPaymentMethodListener: PagedAdapterListener<SavedPaymentMethod> {
        override fun onItemClick(item: SavedPaymentMethod) = Unit

    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        // Passing false for attachToParent leaves attaching the row to RecyclerView, which expects
        // the returned view to be detached.
        val itemBinding = SavedPaymentMethodItemBinding.inflate(inflater, parent, false)
        return SavedPaymentViewHolder(itemBinding)
    }

    override fun submitItems(list: List<SavedPaymentMethod>) {
        // super runs first so the new list is submitted before the selection is checked; for an
        // empty list firstOrNull yields null, so setSelectedItem receives null.
        super.submitItems(list)
        // Preselect the first method when nothing is selected yet
        if(getSelectedItem() == null) setSelectedItem(list.firstOrNull())
    }

    override fun bindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: SavedPaymentMethod
    ) {
        (holder as SavedPaymentViewHolder).bind(item)
    }

    /**
     * Declared inner so bind can call the enclosing adapter's isItemSelected and setSelectedItem.
     */
    inner class SavedPaymentViewHolder(
        private val view: SavedPaymentMethodItemBinding
    ): RecyclerView.ViewHolder(view.root) {

        fun bind(item: SavedPaymentMethod) {
            with(view) {
                methodTitle.text = item.displayName
                iconImageView.loadImage(R.drawable.ic_credit_card)
                // INVISIBLE rather than GONE keeps the radio button's space, so a row has the same
                // layout whether it is selected or not.
                radioButton.visibility = if (isItemSelected(item)) View.VISIBLE else View.INVISIBLE
                root.setOnClickListener {
                    // Tapping a row makes this item the adapter's selected item.
                    setSelectedItem(item)
                }
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SavedPaymentMethod>() {
            override fun areItemsTheSame(oldItem: SavedPaymentMethod, newItem: SavedPaymentMethod): Boolean {
                // Rows are matched only by id, so a method whose other fields change counts as the
                // same row, updated in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SavedPaymentMethod, newItem: SavedPaymentMethod): Boolean {
                // Uses equals, so a matched row is rebound only when equals reports a difference.
                return oldItem == newItem
            }
        }

    }


}
