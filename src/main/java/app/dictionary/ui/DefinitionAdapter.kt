/*
 * Shows one numbered definition per row, with its example and an optional synonyms line, for a
 * list fed through DefaultPagedAdapter. The base adapter calls createItemViewHolder to inflate a
 * row and bindItemViewHolder to fill it, and bindItemViewHolder casts the holder back to
 * DefinitionViewHolder. The shared DefinitionDiffCallback decides which rows change when a new
 * list is submitted.
 */
package app.dictionary.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DictionaryDefinitionBinding
import com.evsaria.program.ssp.dictionary.model.Definition
import com.evsaria.util.DefaultPagedAdapter

class DefinitionAdapter : DefaultPagedAdapter<Definition>(diffCallback) {

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val view = DictionaryDefinitionBinding.inflate(inflater, parent, false)
        return DefinitionViewHolder(view)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Definition) {
        (holder as DefinitionViewHolder).bind(item, position)
    }

    inner class DefinitionViewHolder(private val binding: DictionaryDefinitionBinding) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(item: Definition, position: Int) {
            // Numbers start at one and come from the adapter position. Position 0 with definition
            // "to run" gives "1. to run", so the numbering follows list order, not any field of
            // the item.
            binding.definitionTextView.text = (position + 1).toString() + ". " + item.definition
            binding.exampleTextView.text = item.example
            // When synonyms is null both the synonyms text and its label are hidden; otherwise
            // both are shown again, since the holder may have been recycled.
            if (item.synonyms != null ) {
                binding.synonymsTextview.text = item.synonyms.toString()
                binding.synonymsTextview.visibility = View.VISIBLE
                binding.synonymsShowTextview.visibility = View.VISIBLE
            } else {
                binding.synonymsTextview.visibility = View.GONE
                binding.synonymsShowTextview.visibility = View.GONE
            }

        }

    }

    private class DefinitionDiffCallback : DiffUtil.ItemCallback<Definition>() {

        /**
         * Both checks compare only the definition text, so entries with equal text count as the
         * same, unchanged row even if their example or synonyms differ.
         */
        override fun areContentsTheSame(oldItem: Definition, newItem: Definition): Boolean = oldItem.definition == newItem.definition

        override fun areItemsTheSame(oldItem: Definition, newItem: Definition): Boolean = oldItem.definition == newItem.definition

    }

    companion object {
        private val diffCallback = DefinitionDiffCallback()
    }
}
