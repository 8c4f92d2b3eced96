/*
 * Shows a searchable list of friends so the user can pick who to ask to pay, and passes each
 * screen action to AskSomeoneToPayContactsViewModel. On view creation it hands the navigation
 * argument paymentOptionId to the view model, then observes the paged friends list and error
 * messages. The view model owns search, selection, sharing and reload, and the fragment only
 * forwards text, clicks and dialog choices. The binding must be inflated in onCreateView before
 * loadingLayout or any view is read.
 */
package com.evsaria.subscription.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FriendPickerAdapter
import app.databinding2.FragmentAskSomeoneToPayContactsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.R
import com.evsaria.messaging.dto.Friend
import com.evsaria.subscription.viewmodel.AskSomeoneToPayContactsViewModel
import com.evsaria.util.BaseFragment

/**
 * A simple [Fragment] subclass.
 */
class AskSomeoneToPayContactsFragment : BaseFragment() {
    /**
     * Reads through the lateinit binding, so accessing it before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    override val loadingLayout: View
        get() = binding.loadingLayout

    private lateinit var binding: FragmentAskSomeoneToPayContactsBinding

    override val viewModel: AskSomeoneToPayContactsViewModel by viewModel()
    /**
     * Lazily read from the fragment's arguments, so paymentOptionId is only available once the
     * fragment has been given its navigation arguments.
     */
    private val navArgs by navArgs<AskSomeoneToPayContactsFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAskSomeoneToPayContactsBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view creation and is shared by the click listener and the
        // friends observer, so both act on the list currently on screen.
        val adapter = FriendPickerAdapter()
        adapter.setListener(object : FriendPickerAdapter.FriendPickerListener {
            override fun onItemClick(item: Friend) {
                viewModel.onContactClicked(item)
            }
        })

        binding.evsariaContactsRecyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }

        binding.searchEvsariaContactsEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Called after every edit with the whole current text, which may be null, so each
                // keystroke sends a new search query.
                viewModel.onSearchTextChanged(s)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Tapping the share layout asks the view model to share the subscription link.
        binding.shareLayout.setOnClickListener(::onRetryClick)

        // initialize
        viewModel.selectPaymentOption(navArgs.paymentOptionId)

        // observers
        viewModel.friends.observe(lifecycleOwner) { list -> bindContacts(adapter, list) }
        // Every emitted message opens a new dialog, including a null message.
        viewModel.getErrorMessage().observe(lifecycleOwner, ::onErrorChanged)
    }

    private fun onRetryClick(v: View) {
        viewModel.shareEvsariaSubscriptionLink()
    }

    private fun bindContacts(adapter: FriendPickerAdapter, list: PagedList<Friend>) {
        adapter.submitItems(list)
    }

    private fun onErrorChanged(errorMessage: String?) {
        showErrorDialog(errorMessage)
    }

    private fun showErrorDialog(message: String?) {
        // A null message falls back to the generic error string, so the dialog never shows an
        // empty message.
        val desc = message ?: getString(R.string.sorry_an_error_occurred)
        // The dialog is not cancelable, so the user can only close it through Retry or Exit.
        AlertDialog.Builder(requireContext())
            .setMessage(desc)
            .setPositiveButton(R.string.retry, ::onRetry)
            .setNegativeButton(R.string.exit, ::onExit)
            .setCancelable(false)
            .show()
    }

    /**
     * Retry asks the view model to fetch the share URL again before closing the dialog.
     */
    private fun onRetry(dialog: DialogInterface, which: Int) {
        viewModel.fetchShareUrl()
        dialog.dismiss()
    }

    private fun onExit(dialog: DialogInterface, which: Int) {
        // Exit reloads through the view model and does not leave the screen.
        viewModel.reload()
        dialog.dismiss()
    }

    companion object
}
