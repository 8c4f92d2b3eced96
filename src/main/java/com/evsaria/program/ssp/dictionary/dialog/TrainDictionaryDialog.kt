/*
 * Runs a dictionary search dialog that shows recent queries until the user searches, then shows
 * matching words. Search requests go to TrainDictionaryViewModel, either from the keyboard's
 * search action or from a tapped recent query. Results come back through observed LiveData into
 * two paged adapters. The adapters' loading callbacks and the view model's loading state toggle
 * which panel is visible. Private extension properties at the end look up the views used inside
 * the included layouts by id.
 */
package com.evsaria.program.ssp.dictionary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchDictionaryBindingBase
import app.dictionary.ui.RecentQueryAdapter
import app.dictionary.ui.WordAdapter
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.clearText
import com.evsaria.program.ssp.dictionary.model.Word
import com.evsaria.program.ssp.dictionary.viewmodel.TrainDictionaryViewModel
import com.evsaria.program.ssp.model.RecentQuery
import com.evsaria.util.PagedItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrainDictionaryDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView, so anything that reads it, including loadingLayout, must run after the
     * view is inflated.
     */
    private lateinit var binding: SearchDictionaryBindingBase

    override val viewModel: TrainDictionaryViewModel by viewModel()

    /**
     * A getter rather than a stored value, so it reads the current binding on each access.
     */
    override val loadingLayout: View? get() = binding.loadingLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchDictionaryBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutSearchDictionary.closeButton.setOnClickListener { dismiss() }

        val recentQueryAdapter = RecentQueryAdapter()
        val wordAdapter = WordAdapter()

        binding.wordsList.layoutManager = LinearLayoutManager(context)
        binding.wordsList.adapter = wordAdapter

        binding.layoutRecentWords.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.layoutRecentWords.recyclerView.adapter = recentQueryAdapter

        // Resets the dialog to its starting state: it empties the input, drops the word results,
        // hides the no-results panel and brings back the recent queries.
        binding.layoutSearchDictionary.searchInputLayout.setEndIconOnClickListener {
            binding.layoutSearchDictionary.editText.clearText()
            wordAdapter.clearItems()
            binding.layoutNoWordsFound.root.visibility = View.GONE
            binding.layoutRecentWords.root.visibility = View.VISIBLE
        }

        // Returning true consumes the search action. Any other action, or text such as "  " that
        // is blank after trimming, returns false, and nothing is tracked or fetched.
        binding.layoutSearchDictionary.editText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && view.text.toString().isNotBlank()) {
                viewModel.trackSearch()
                viewModel.fetchWords(view.text.toString())
                true
            } else {
                false
            }
        }

        // Tapping a recent query runs the same fetch as typing it, but without trackSearch.
        recentQueryAdapter.setListener(object : PagedItemAdapter.PagedAdapterListener<RecentQuery> {
            override fun onItemClick(item: RecentQuery) {
                viewModel.fetchWords(item.queryText)
            }

            // While loading is true, the recent list is hidden and the no-recent-search text is
            // shown; when it becomes false, the two swap.
            override fun onLoadingStateChanged(isLoading: Boolean) {
                binding.layoutRecentWords.root.isVisible = isLoading.not()
                binding.noTextRecentSearch.isVisible = isLoading
            }
        })

        wordAdapter.setListener(object : PagedItemAdapter.PagedAdapterListener<Word> {
            // Mirrors the recent-query listener: while loading, the words layout hides and the
            // no-words-found panel shows.
            override fun onLoadingStateChanged(isLoading: Boolean) {
                binding.wordsLayout.isVisible = isLoading.not()
                binding.layoutNoWordsFound.root.isVisible = isLoading
            }

            override fun onItemClick(item: Word) {
            }
        })

        // Every emission, true or false, hides the recent panel and empties the word adapter; only
        // the no-words-found panel follows the value.
        viewModel.getLoadingState().observe(this) {
            binding.layoutNoWordsFound.root.isVisible = it
            binding.layoutRecentWords.root.visibility = View.GONE
            wordAdapter.clearItems()
        }
        viewModel.getWords().observe(this) {
            wordAdapter.submitItems(it)
        }
        viewModel.getRecentQueries().observe(this) {
            recentQueryAdapter.submitItems(it)
        }
    }

    companion object Factory {
        /**
         * Creates the dialog with an empty arguments bundle.
         */
        fun newInstance(): TrainDictionaryDialog = TrainDictionaryDialog().apply {
            arguments = Bundle().apply {

            }
        }
    }
}

// The search bar's and the panels' views (dialog_train_dictionary, layout_recent_words), which the
// binding classes leave unnamed
private val android.widget.FrameLayout.closeButton: View get() = findViewById(com.evsaria.ssp.R.id.close_button)
private val android.widget.FrameLayout.searchInputLayout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(com.evsaria.ssp.R.id.search_input_layout)
private val android.widget.FrameLayout.editText: android.widget.EditText get() = findViewById(com.evsaria.ssp.R.id.edit_text)
/**
 * Returns the frame itself, so included frames expose root like a binding does.
 */
private val android.widget.FrameLayout.root: View get() = this
/**
 * Searches only within the recent-words binding's root view.
 */
private val app.databinding.LayoutRecentWordsBinding.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = root.findViewById(com.evsaria.ssp.R.id.recycler_view)
