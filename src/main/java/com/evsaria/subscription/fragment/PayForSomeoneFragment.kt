/*
 * Lets the user pick friends from a paged, searchable list and submit a payment for them. Typed
 * text goes to the view model's search, which publishes results in pagedFriends. Each page goes to
 * the adapter, and the selection kept in the view model is applied again after it. Selection
 * changes in the adapter go back through setFriends, and friendsLiveData then sets the continue
 * button, the indicator and the title.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import app.adapter.FriendListAdapter
import app.databinding2.PayForSomeoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.R
import com.evsaria.messaging.dto.Friend
import com.evsaria.subscription.viewmodel.PayForSomeoneViewModel
import com.evsaria.util.BaseFragment

class PayForSomeoneFragment : BaseFragment() {

    override val viewModel: PayForSomeoneViewModel by viewModel()
    private val args: PayForSomeoneFragmentArgs by navArgs()

    private lateinit var binding: PayForSomeoneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PayForSomeoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets the arguments before any listener or observer below can call into
        // it.
        viewModel.initialize(args)
        val friendAdapter = FriendListAdapter()
        // Only selection changes are handled; the other callbacks keep their defaults.
        friendAdapter.setListener(object : FriendListAdapter.Listener {
            override fun onSelectionChanged(list: List<Friend>) {
                viewModel.setFriends(list)
            }
        })
        binding.recipientList.adapter = friendAdapter
        binding.searchButton.setOnClickListener { onSearchClick(it) }
        // The button starts disabled, and only a non-empty friendsLiveData emission enables it, so
        // continue cannot fire before someone is selected.
        binding.primaryButton.isEnabled = false
        binding.primaryButton.setOnClickListener { onContinueClick(friendAdapter, it) }
        binding.friendsEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit with the current text, which may be null, and passes it to
                // the view model unchanged.
                viewModel.search(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.avatarView.setOnClickListener { onBackClick(it) }
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again on the next onViewCreated.
        viewModel.pagedFriends.observe(viewLifecycleOwner, { submitFriendPage(friendAdapter, it) })
        viewModel.friendsLiveData.observe(viewLifecycleOwner, { updateSelectionState(it) })
    }

    private fun onSearchClick(view: View) {
        viewModel.submitPayment()
    }

    private fun onContinueClick(friendAdapter: FriendListAdapter, view: View) {
        // Submits the adapter's own selectedItems, not the list stored through setFriends.
        viewModel.submitPaymentForFriends(friendAdapter.selectedItems)
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun submitFriendPage(friendAdapter: FriendListAdapter, pagedList: PagedList<Friend>) {
        friendAdapter.submitItems(pagedList)
        // A new page replaces the adapter contents, so the selection held by the view model is
        // applied again after every page to keep the checked rows in line with it.
        friendAdapter.selectItems(viewModel.getFriendsValue())
    }

    // Shows the selection indicator instead of the search button once anyone is selected.
    private fun updateSelectionState(selectedFriend: List<Friend>) {
        val size = selectedFriend.size
        // With size 0 the button is disabled, the search button shows and the plural is chosen for
        // 0. With size 3 the button is enabled, the indicator shows and the title is formatted
        // with 3.
        val enabled = size >= 1
        binding.primaryButton.isEnabled = enabled
        binding.selectionIndicatorLayout.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.searchButton.visibility = if (!enabled) View.VISIBLE else View.GONE
        binding.titleView.text = resources.getQuantityString(R.plurals.no_of_learners_selected, size, size)
    }
}
