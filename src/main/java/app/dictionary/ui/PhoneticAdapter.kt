/*
 * Shows each phonetic spelling of a word as a row that holds only its text. WordAdapter places
 * this adapter in a horizontal list and registers a PagedAdapterListener on it that plays the
 * tapped phonetic's audio.
 */
package app.dictionary.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DictionaryPhoneticsItemBinding
import com.evsaria.program.ssp.dictionary.model.Phonetic
import com.evsaria.util.DefaultPagedAdapter

class PhoneticAdapter : DefaultPagedAdapter<Phonetic>(diffCallback) {

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val binding = DictionaryPhoneticsItemBinding.inflate(inflater, parent, false)
        return PhoneticViewHolder(binding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Phonetic) {
        (holder as PhoneticViewHolder).bind(item)
    }

    inner class PhoneticViewHolder(private val binding: DictionaryPhoneticsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(item: Phonetic) {
            // Only the text is bound here; the audio field is read by the listener that
            // WordAdapter registers.
            binding.phoneticsText.text = item.text
        }

    }

    private class PhoneticDiffCallback : DiffUtil.ItemCallback<Phonetic>() {

        /**
         * Phonetics are identified and compared by text only, so two entries with the same text
         * but different audio count as one unchanged row.
         */
        override fun areContentsTheSame(oldItem: Phonetic, newItem: Phonetic): Boolean = oldItem.text == newItem.text

        override fun areItemsTheSame(oldItem: Phonetic, newItem: Phonetic): Boolean = oldItem.text == newItem.text

    }

    companion object {
        private val diffCallback = PhoneticDiffCallback()
    }
}
