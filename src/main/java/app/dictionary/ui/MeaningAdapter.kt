/*
 * Lists a word's meanings, and each row shows its part of speech above a nested vertical list of
 * that meaning's definitions. Every bind builds a fresh DefinitionAdapter and layout manager for
 * the row's inner RecyclerView and hands them the meaning's definitions. Definition numbering
 * therefore restarts at 1 for each meaning.
 */
package app.dictionary.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MeaningLayoutBinding
import com.evsaria.program.ssp.dictionary.model.Meaning
import com.evsaria.util.DefaultPagedAdapter

class MeaningAdapter : DefaultPagedAdapter<Meaning>(diffCallback) {

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val view = MeaningLayoutBinding.inflate(inflater, parent, false)
        return MeaningViewHolder(view)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Meaning) {
        (holder as MeaningViewHolder).bind(item)
    }

    inner class MeaningViewHolder(private val binding: MeaningLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.root.context

        fun bind(item: Meaning) {
            binding.titleTextView.text = item.partOfSpeech
            // A new adapter per bind means a recycled row drops the previous meaning's definitions
            // instead of diffing against them.
            val definitionAdapter = DefinitionAdapter()
            binding.meaningsRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.meaningsRecyclerView.adapter = definitionAdapter
            definitionAdapter.submitItems(item.definitions)
        }

    }

    private class MeaningDiffCallback : DiffUtil.ItemCallback<Meaning>() {

        /**
         * Rows are matched and compared by part of speech alone, so two meanings with the same
         * part of speech are treated as one unchanged row.
         */
        override fun areContentsTheSame(oldItem: Meaning, newItem: Meaning): Boolean = oldItem.partOfSpeech == newItem.partOfSpeech

        override fun areItemsTheSame(oldItem: Meaning, newItem: Meaning): Boolean = oldItem.partOfSpeech == newItem.partOfSpeech

    }

    companion object {
        private val diffCallback = MeaningDiffCallback()
    }
}
