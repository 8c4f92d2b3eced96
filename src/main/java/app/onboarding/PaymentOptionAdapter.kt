/*
 * Lists DailyGoal options as outlined buttons and highlights the chosen one with a thicker green
 * stroke. The chosen goal is the base adapter's selectedItem. A click only reports the goal to the
 * listener. setSelectedItem stores the choice and redraws every row, and bind compares
 * minutesPerDay to decide which outline each row gets.
 */
package app.onboarding

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemPersonalizeLearningRateBinding
import app.learning.DailyGoal
import com.evsaria.core.util.HexColor
import com.evsaria.core.util.extensions.dpToPx
import com.evsaria.util.DefaultPagedAdapter

/**
 * DIFF_CALLBACK is handed to the base adapter, which uses it to compare old and new lists.
 */
class PaymentOptionAdapter : DefaultPagedAdapter<DailyGoal>(
        DIFF_CALLBACK
) {

    // region State
    // The selected goal is the adapter's own selectedItem.
    // endregion

    // region Stroke Settings
    private val unselectedStrokeWidth = 1f
    /**
     * Stroke widths are in dp and are converted to pixels in bind.
     */
    private val selectedStrokeWidth = 2f

    /**
     * The colours are parsed once per adapter and reused on every bind.
     */
    private val unselectedStrokeColor = HexColor("#e6e6e6").color
    private val selectedStrokeColor = HexColor("#35cc61").color
    // endregion

    // region ViewHolder Creation and Binding
    override fun createItemViewHolder(
            parent: ViewGroup, viewType: Int, inflater: LayoutInflater
    ): RecyclerView.ViewHolder {

        val viewBinding = ItemPersonalizeLearningRateBinding.inflate(
                inflater, parent, false
        )
        return PaymentOptionViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: DailyGoal) {
        val viewHolder = holder as PaymentOptionViewHolder
        viewHolder.bind(item)
    }
    // endregion

    // region ViewHolder
    inner class PaymentOptionViewHolder(
            private val binding: ItemPersonalizeLearningRateBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context: Context get() = binding.root.context


        fun bind(item: DailyGoal) {
            // A click does not change the highlight here. The highlight changes only when
            // setSelectedItem is called.
            binding.root.setOnClickListener {
                listener?.onItemClick(item)
            }
            // The selection is matched by minutesPerDay, not by identity. For example, if the
            // selected goal has 10 minutes, any row with 10 minutes gets the 2dp green stroke and
            // every other row gets the 1dp grey one.
            val selected = (selectedItem != null && selectedItem!!.minutesPerDay == item.minutesPerDay)
            val strokeColor = if (selected) selectedStrokeColor else unselectedStrokeColor
            val strokeWidth = if (selected) selectedStrokeWidth else unselectedStrokeWidth

            binding.plusButton.apply {
                text = item.toString()
                // The converted pixel value is truncated to Int because setStrokeWidth takes whole
                // pixels.
                setStrokeWidth(dpToPx(this@PaymentOptionViewHolder.context, strokeWidth).toInt())
                setStrokeColor(ColorStateList.valueOf(strokeColor))
            }

            binding.recommendedButton.apply {
                // The recommended badge shows only for goals whose isEnabled is true.
                visibility = if (!item.isEnabled) View.GONE else View.VISIBLE
            }
        }
    }
    // endregion

    // region Helper Methods
    fun selectIfNoneSelected(item: DailyGoal) {
        // A default choice goes through the listener, the same path as a user click. Nothing
        // happens if a goal is already selected or no listener is set.
        if (selectedItem == null) listener?.onItemClick(item)
    }

    fun setSelectedItem(item: DailyGoal) {
        selectedItem = item

        // Every row is refreshed because the position of the previously selected row is not
        // tracked.
        notifyDataSetChanged()
    }
    // endregion

    companion object {

        /**
         * Items count as the same by equality, while their contents are compared only by
         * minutesPerDay.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DailyGoal>() {
            override fun areItemsTheSame(oldItem: DailyGoal, newItem: DailyGoal): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: DailyGoal, newItem: DailyGoal): Boolean = (oldItem.minutesPerDay == newItem.minutesPerDay)
        }
    }
}
