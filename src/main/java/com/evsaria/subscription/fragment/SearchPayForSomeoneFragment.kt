/*
 * Shows a search screen where the user looks up other users by text and gathers a list of
 * recipients, then goes on or submits. The fragment inflates its layout, passes the navigation
 * args to the view model, and sends every search edit, button tap and recipient row tap to that
 * view model. The view model answers through observed streams for the search result, errors,
 * clearing the search, the submit state and the recipient list. Each stream redraws one part of
 * the layout.
 */
package com.evsaria.subscription.fragment

import app.adapter.ConfirmUserAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.evsaria.R
import com.evsaria.auth.dto.ConfirmUserResponse
import com.evsaria.core.util.extensions.clearText
import com.evsaria.subscription.viewmodel.SearchPayForSomeoneViewModel
import com.evsaria.util.BaseFragment
import app.media.loadProfileImage
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchPayForSomeoneFragment : BaseFragment() {

    private val args: SearchPayForSomeoneFragmentArgs by navArgs()
    override val viewModel: SearchPayForSomeoneViewModel by viewModel()
    private lateinit var binding: AddPayForSomeoneBinding
    override val loadingLayout: View
        get() = binding.loadingLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddPayForSomeoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any listener or observer is attached, so the view model has the args before
        // the first event or emission.
        viewModel.onInitialize(args)
        binding.backButton.setOnClickListener(this::onBackClick)
        // Next stays hidden until updateRecipients gets a non-empty list, and submit stays
        // disabled until nextEnabledSingle emits true.
        binding.nextButton.isVisible = false
        binding.nextButton.setOnClickListener(this::onNextClick)
        binding.submitButton.isEnabled = false
        binding.submitButton.setOnClickListener(this::onSubmitClick)
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Sends the whole Editable, which may be null, after every change, with no trimming or
            // debounce here.
            override fun afterTextChanged(text: Editable?) {
                viewModel.onSearchTextChanged(text)
            }
        })
        binding.searchResultLayout.addButton.setOnClickListener(this::onAddUserClick)
        // A new adapter is built for each view, and a tap on a row reaches the view model as
        // onRecipientClicked.
        val recipientAdapter = ConfirmUserAdapter().apply {
            setListener(object : ConfirmUserAdapter.UserClickListener {
                override fun onUserClick(user: ConfirmUserResponse) {
                    viewModel.onRecipientClicked(user)
                }
            })
        }
        binding.recipientList.adapter = recipientAdapter

        // Bound to viewLifecycleOwner, so updates stop once the view, and with it the binding, is
        // destroyed.
        viewModel.nextEnabledSingle.observe(viewLifecycleOwner, ::setNextEnabled)
        viewModel.searchResultSingle.observe(viewLifecycleOwner, ::showSearchResult)
        viewModel.clearSearchSingle.observe(viewLifecycleOwner, ::onShowKeyboard)
        viewModel.errorSingle.observe(viewLifecycleOwner, ::showError)
        viewModel.recipientsSingle.observe(viewLifecycleOwner) { list ->
            updateRecipients(recipientAdapter, list)
        }
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onNextClick(view: View) {
        viewModel.onNextClick()
    }

    private fun onSubmitClick(view: View) {
        viewModel.onSubmitClick()
    }

    private fun onAddUserClick(view: View) {
        viewModel.onAddUserClick()
    }

    /**
     * The nextEnabledSingle stream sets the submit button's enabled state. The next button's
     * visibility is set only in updateRecipients.
     */
    private fun setNextEnabled(enable: Boolean) {
        binding.submitButton.isEnabled = enable
    }

    /**
     * Hides any error and shows the result card. Exactly one of add and added is visible: with
     * isAdded true the add button hides and the added label shows, and with false it is the other
     * way round.
     */
    private fun showSearchResult(result: SearchPayForSomeoneViewModel.SearchResult) {
        binding.errorTextView.isVisible = false
        // display search result
        binding.searchResultLayout.apply {
            val (user, isAdded) = result
            root.isVisible = true
            subtitleText.text = getString(R.string.user_full_name, user.firstName, user.lastName)
            profileImage.loadProfileImage(user.profilePicture)
            addButton.isVisible = !isAdded
            addedTextView.isVisible = isAdded
        }
    }

    private fun onShowKeyboard(trigger: Unit) {
        binding.searchEditText.clearText()
    }

    /**
     * Hides the result card, so after either showError or showSearchResult only one of error and
     * result is visible.
     */
    private fun showError(trigger: Unit) {
        binding.apply {
            errorTextView.isVisible = true
            searchResultLayout.root.isVisible = false
        }
    }

    private fun updateRecipients(recipientAdapter: ConfirmUserAdapter, list: List<ConfirmUserResponse>) {
        // For a list of 3 the next button shows and the count text gets 3. For an empty list the
        // next button hides and the count reads 0.
        binding.nextButton.isVisible = list.isNotEmpty()
        binding.addedCountText.text = getString(R.string.added_colon_count, list.size)
        recipientAdapter.setUsers(list)
    }
}
