/*
 * Shows a screen for building a group from a friend list passed in as JSON arguments, using
 * FriendAdapter in checked mode to track the chosen participants. CreateGroupFragmentViewModel
 * holds the contacts, search text and loading state, and the fragment observes its LiveData to
 * refill the adapter and show or hide the search footer. The Create button is enabled only when
 * searchEditText has non-blank text and at least one friend is checked; both the adapter listener
 * and the text watcher recheck this. The submit button opens a SelectContactsFragment child with
 * the current selection. The selected-friends and finish events from the second view model replace
 * the contacts and turn the options menu back on.
 */
package com.evsaria.messaging

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evsaria.R
import com.evsaria.core.util.extensions.addChildFragmentType
import com.evsaria.core.util.extensions.addChildFragmentWithFactory
import com.evsaria.core.util.extensions.clearText
import com.evsaria.core.util.extensions.goBack
import com.evsaria.core.util.extensions.setKeyboardVisible
import com.evsaria.core.util.extensions.setToolbar
import com.evsaria.core.util.extensions.showToastRes
import com.evsaria.core.util.extensions.toJson
import com.evsaria.messaging.adapter.FriendAdapter
import com.evsaria.messaging.dto.Friend
import com.evsaria.util.BaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding2.SearchResultsBinding as FragmentMessagingCreateGroupBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateGroupFragment : BaseFragment() {

    private lateinit var binding: FragmentMessagingCreateGroupBinding
    override val viewModel: CreateGroupFragmentViewModel by viewModel()
    /**
     * Supplies the selected-friends and finish events observed in onViewCreated.
     */
    private val selectContactsViewModel: SelectContactsFragmentViewModel by viewModel()
    /**
     * Assigned in onViewCreated, so onOptionsItemSelected and every observer callback must run
     * after it.
     */
    private lateinit var adapter: FriendAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu is switched off while the contact picker child is shown and switched back on
        // when it reports back.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_search -> {
                // A ready adapter gives only a toast; otherwise the view model starts loading, and
                // its loading state reaches updateSearchVisibility.
                if (adapter.isReady()) showToastRes(R.string.no_contacts)
                else viewModel.startLoading()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_messaging, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_messaging_create_group, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(binding.includedHeader.toolbar)
        viewModel.setContacts(Gson().fromJson<List<Friend>>(arguments!!.getString(EXTRA_DATA), FriendListTypeToken().type)!!)
        adapter = FriendAdapter(true, FriendAdapter.SelectionMode.CHECKED).apply {
            setListener(object : FriendAdapter.ContactListener {

                override fun onSelectionChanged(list: List<Friend>) {
                    val isSearchNotEmpty = binding.searchEditText.text.isNullOrBlank().not()
                    // Same rule as the searchEditText watcher, so the button state stays right
                    // whichever input changes last.
                    binding.includedHeader.navButton.isEnabled = isSearchNotEmpty && list.isNotEmpty()
                    binding.subtitleView.text = getString(R.string.participants_count, list.size)
                }

                override fun onLoadingStateChanged(isLoading: Boolean) {
                    super.onLoadingStateChanged(isLoading)
                    val loadingState = viewModel.isLoading()
                    binding.resultsRecyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE
                    // The list hides whenever the adapter loads, but the title shows only when the
                    // view model also reports loading. For example, adapter true and view model
                    // false hides both.
                    binding.titleView.visibility = if (isLoading && loadingState) View.VISIBLE else View.GONE
                }
            })
        }

        // The Unit payload is ignored, and the event only triggers clearText on the footer input.
        viewModel.getClearEvent().observe(viewLifecycleOwner, ::focusSearchEditText)
        viewModel.getLoadingState().observe(viewLifecycleOwner, ::updateSearchVisibility)
        viewModel.getFilteredContacts().observe(viewLifecycleOwner, ::setAdapterFriends)
        selectContactsViewModel.getSelectedFriends().observe(viewLifecycleOwner, ::onSelectedFriendsChanged)
        selectContactsViewModel.getFinishEvent().observe(viewLifecycleOwner, ::onContactsSelectionCancelled)
        binding.includedHeader.navBackImageView.setOnClickListener(::navigateBack)
        binding.includedHeader.nameText.text = getString(R.string.new_group)
        binding.includedHeader.navButton.apply {
            visibility = View.VISIBLE
            isEnabled = false
            setText(R.string.create)
            setOnClickListener(::onCreateGroupClicked)
        }
        binding.resultsRecyclerView.apply {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setLayoutManager(layoutManager)
            setAdapter(this@CreateGroupFragment.adapter)
        }
        binding.includedFooter.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit of the footer input goes to the view model, and the filtered list
                // comes back through getFilteredContacts into the adapter.
                viewModel.updateSearch(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.includedFooter.inputLayout.setEndIconOnClickListener(::onClearSearchClicked)
        // This field is separate from the footer search input, and its text is the second argument
        // of onCreateClicked.
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val isSelectedNotEmpty = adapter.getSelectedItems().isNotEmpty()
                binding.includedHeader.navButton.isEnabled = isSelectedNotEmpty && s.isNullOrBlank().not()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.submitButton.setOnClickListener(::onSelectContactsClicked)
        // Starts with every passed-in contact checked, so the subtitle count begins at the list
        // size.
        adapter.selectItems(viewModel.getContacts())
    }

    private fun focusSearchEditText(unit: Unit) {
        binding.includedFooter.inputEditText.clearText()
    }

    private fun updateSearchVisibility(show: Boolean) {
        binding.includedFooter.root.isVisible = show
        binding.includedFooter.inputEditText.isEnabled = show
        binding.includedFooter.inputEditText.setKeyboardVisible(requireActivity(), show)
    }

    private fun onSelectContactsClicked(view: View) {
        // Hides the search action while the picker child covers the screen.
        setHasOptionsMenu(false)
        addChildFragmentWithFactory(
            binding.fragmentContainer.id, SelectContactsFragment::class,
            factory = { SelectContactsFragment.newInstance(adapter.getSelectedItems()) }
        )
    }

    private fun onClearSearchClicked(view: View) {
        viewModel.clearSearch()
    }

    private fun setAdapterFriends(friends: List<Friend>) {
        adapter.submitItems(friends)
    }

    private fun onSelectedFriendsChanged(friends: List<Friend>) {
        // Contacts are stored first, then the selection is cleared before reselecting, so the
        // checked set equals the returned list exactly and earlier picks do not linger.
        viewModel.setContacts(friends)
        adapter.clearSelection()
        adapter.selectItems(friends)
        addChildFragmentType(SelectContactsFragment::class)
        setHasOptionsMenu(true)
    }

    private fun onContactsSelectionCancelled(unit: Unit) {
        // The same calls as after a selection, but the contacts and checked items stay unchanged.
        addChildFragmentType(SelectContactsFragment::class)
        setHasOptionsMenu(true)
    }

    private fun navigateBack(view: View) {
        goBack()
    }

    private fun onCreateGroupClicked(view: View) {
        // Passes the current checked friends and the raw searchEditText content; the view model
        // handles the rest.
        viewModel.onCreateClicked(adapter.getSelectedItems(), binding.searchEditText.text)
    }

    // Carries the generic list type for Gson deserialization
    class FriendListTypeToken : TypeToken<List<Friend>>()

    companion object {

        /**
         * Bundle key shared by newInstance and the parsing in onViewCreated.
         */
        private const val EXTRA_DATA = "EXTRA_DATA"

        // The factory under the name the create-group activity uses
        val FACTORY get() = this

        /**
         * Stores the list as a JSON string under EXTRA_DATA, which onViewCreated decodes with
         * FriendListTypeToken.
         */
        fun newInstance(data: List<Friend>): CreateGroupFragment {
            return CreateGroupFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_DATA, data.toJson())
                }
            }
        }
    }
}
