/*
 * Shows a friend list for starting a new message, with a search footer, a create-group row and an
 * invite row. The view model drives the screen through four LiveData streams observed on the view
 * lifecycle: back events empty the search field, the searching flag toggles the footer and
 * keyboard, paged results go to the adapter, and an invite message reveals the invite row. User
 * input flows back through text changes, row clicks and the search menu item. The listener reads
 * binding, so adapter callbacks must only arrive after onCreateView has run.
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
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil.inflate
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.R
import com.evsaria.core.util.extensions.clearText
import com.evsaria.core.util.extensions.finishActivity
import com.evsaria.core.util.extensions.setDrawableResource
import com.evsaria.core.util.extensions.setKeyboardVisible
import com.evsaria.core.util.extensions.setToolbar
import com.evsaria.core.util.extensions.showDialogFromFragment
import com.evsaria.core.util.extensions.showToastRes
import com.evsaria.messaging.adapter.FriendAdapter
import com.evsaria.messaging.dialog.SyncContactsDialog
import com.evsaria.messaging.dto.Friend
import com.evsaria.util.BaseFragment
import app.databinding2.ContactsListFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewMessageFragment : BaseFragment() {
    override val viewModel: NewMessageFragmentViewModel by viewModel()
    /**
     * Assigned in onCreateView; touching it earlier, including from the listener, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContactsListFragmentBinding
    /**
     * Created in onViewCreated, and onOptionsItemSelected reads it, so a menu selection before the
     * view exists would throw.
     */
    private lateinit var adapter: FriendAdapter

    private val listener = object : FriendAdapter.ContactListener {
        override fun onItemClick(item: Friend) {
            viewModel.onItemClicked(item)
        }

        override fun onLoadingStateChanged(isLoading: Boolean) {
            super.onLoadingStateChanged(isLoading)
            // Search state is read at callback time rather than observed, so these visibilities
            // change only when the loading state changes, not when a search starts or stops.
            val searching = viewModel.isSearching()
            // Shows the list only while the adapter is not loading, and shows one of the two empty
            // messages once it is, depending on whether a search is active.
            binding.recyclerView.isVisible = isLoading.not()
            // Exactly one of the list, the plain empty text and the empty-search text is visible
            // for any pair of loading and searching values.
            binding.emptyTextView.isVisible = isLoading && searching.not()
            binding.emptySearchTextView.isVisible = isLoading && searching
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment never gets onCreateOptionsMenu and the search item is not
        // shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_messaging, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_search -> {
                // The outcome depends on adapter.isReady(): a toast when it returns true,
                // otherwise the view model starts a search; returning true consumes the event
                // either way.
                if (adapter.isReady()) showToastRes(R.string.no_contacts)
                else viewModel.startSearch()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun shareText(text: String) {
        // Builds a plain-text share intent and opens a chooser titled with the invite string.
        ShareCompat.IntentBuilder.from(requireActivity())
            .setType("text/plain")
            .setChooserTitle(getString(R.string.invite_friends))
            .setText(text).startChooser()
    }

    private fun focusSearchField(unit: Unit?) {
        // The Unit payload is ignored; each back event only empties the input, which in turn
        // pushes a new query through the text watcher.
        binding.footerView.inputEditText.clearText()
    }

    /**
     * When show is true, the footer is revealed, the input is enabled and the keyboard is shown;
     * false reverses all three.
     */
    private fun updateSearchVisibility(show: Boolean) {
        with(binding.footerView) {
            root.isVisible = show
            inputEditText.isEnabled = show
            inputEditText.setKeyboardVisible(requireActivity(), show)
        }
    }

    private fun submitFriends(list: PagedList<Friend>) {
        adapter.submitItems(list)
    }

    private fun showInviteBanner(message: String?) {
        // Nothing here hides the row again, and each emission replaces the click listener with one
        // that shares that emission's message.
        with(binding.myContactsView) {
            root.isVisible = true
            root.setOnClickListener { shareText(message!!) }
        }
    }

    private fun onBackClicked(v: View) {
        // Ends the whole host activity rather than popping this fragment.
        finishActivity()
    }

    private fun onSearchIconClicked(v: View) {
        // The search field's end icon routes to the view model's back handling, whose back event
        // later reaches focusSearchField.
        viewModel.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = inflate(inflater, R.layout.fragment_messaging_new_message, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(binding.toolbar.toolbar)
        adapter = FriendAdapter()
        adapter.setListener(listener)

        // Observing with viewLifecycleOwner drops these subscriptions in onDestroyView, so a
        // recreated view does not stack duplicate observers.
        viewModel.getBackEvent().observe(viewLifecycleOwner, ::focusSearchField)
        viewModel.getSearching().observe(viewLifecycleOwner, ::updateSearchVisibility)
        viewModel.getFriendResults().observe(viewLifecycleOwner, ::submitFriends)
        viewModel.getInviteMessage().observe(viewLifecycleOwner, ::showInviteBanner)

        with(binding.toolbar) {
            navBackImageView.setOnClickListener(::onBackClicked)
            nameText.text = getString(R.string.new_message)
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The qualified this is needed because inside with(recyclerView) a bare adapter names
            // the RecyclerView's own property.
            adapter = this@NewMessageFragment.adapter
        }

        with(binding.footerView) {
            inputEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Fires on every edit, including clearText, and passes null when the editable
                    // is null.
                    viewModel.setSearchQuery(editable?.toString())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            inputLayout.setEndIconOnClickListener(::onSearchIconClicked)
        }

        with(binding.contactsRequestsView) {
            nameTextView.text = getString(R.string.create_new_group)
            profileImageView.setDrawableResource(R.drawable.group_icon)
            root.setOnClickListener { viewModel.onCreateGroupClicked() }
        }

        with(binding.myContactsView) {
            nameTextView.text = getString(R.string.invite_a_contact)
            profileImageView.setDrawableResource(R.drawable.ic_invite_contact)
        }

        // Runs on each view creation, so the dialog can appear again after the view is recreated.
        showSyncContactsIfNeeded()
    }

    private fun showSyncContactsIfNeeded() {
        // The sync dialog is shown only when the invite feature is reported as disabled.
        if (viewModel.isInviteFeatureEnabled().not())
            SyncContactsDialog().showDialogFromFragment(this)
    }

    companion object Factory {

        /**
         * The arguments bundle is left empty; the fragment reads no parameters.
         */
        fun newInstance(): NewMessageFragment {
            return NewMessageFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }
}
