/*
 * Shows the messaging screen: a searchable list of chat rooms plus two collapsible sections, one
 * for incoming friend requests and one for friend suggestions. Each list is fed by a LiveData
 * stream from the fragment's view model, and user actions (taps, accept, reject, add, search text)
 * are passed back to it. The binding is inflated in onCreateView and the chat adapter is built in
 * onViewCreated, before any observer that uses them is registered. Incoming comment events reach
 * the fragment over EventBus only while it is resumed.
 */
package com.evsaria.messaging

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import messaging.adapter.FriendListAdapter
import messaging.adapter.FriendRequestListAdapter
import messaging.adapter.MessageListAdapter
import messaging.adapter.RoomItemModel
import app.databinding2.ButtonAvatarBinding
import app.databinding2.CommunityFeedBinding
import app.databinding2.MessagingSuggestionItemBinding
import app.databinding2.RecyclerListBinding
import com.evsaria.R
import com.evsaria.core.util.extensions.clearText
import com.evsaria.core.util.extensions.filterNotNull
import com.evsaria.core.util.extensions.setDrawableResource
import com.evsaria.core.util.extensions.setKeyboardVisible
import com.evsaria.core.util.extensions.setToolbar
import com.evsaria.core.util.extensions.showDialogFromFragment
import com.evsaria.core.util.extensions.showFromFragment
import com.evsaria.core.util.extensions.showToastRes
import com.evsaria.home.viewmodel.HomeActivityViewModel
import com.evsaria.messaging.dialog.SyncContactsDialog
import com.evsaria.messaging.dto.Friend
import com.evsaria.onboarding.dialog.OnBoardingPopUpDialog
import com.evsaria.util.BaseFragment
import com.evsaria.util.PagedItemAdapter
import events.CommentReceivedEvent
import images.load
import user.User
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

class MessagingFragment : BaseFragment() {
    companion object {
        /**
         * Stores the event type under "notification_event_type" and the map under "data". A null
         * map is stored as a null Serializable, and java.util.HashMap is itself Serializable.
         */
        fun newInstance(eventType: String, map: HashMap<String, String>?): MessagingFragment {
            val fragment = MessagingFragment()
            val bundle = Bundle()
            bundle.putString("notification_event_type", eventType)
            bundle.putSerializable("data", map)
            fragment.arguments = bundle
            return fragment
        }

        //-------------------------------------------------------------------
        //region HELPERS

        private fun MessagingFragment.setupSection(section: RecyclerListBinding, adapter: RecyclerView.Adapter<*>) {
            // Declared as MessagingFragment extensions inside the companion, these helpers can
            // reach the fragment's private viewModel, activityViewModel, binding and adapter
            // fields. Each section starts expanded.
            val recyclerView = section.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            setSectionVisibility(section, true)
            // Tapping the section's title or its arrow toggles its list (the section's middle lies over its rows)
            for (header in listOf(section.emptyText, section.backImage)) header.setOnClickListener {
                // backImage.isActivated records whether the section is open, so each tap flips it.
                // For example, it starts true, the first tap passes false and hides the rows, and
                // the second tap shows them again.
                setSectionVisibility(section, !section.backImage.isActivated)
            }
        }

        /**
         * Sets the list's visibility and the arrow's activated state together, so the arrow always
         * matches what is shown and the toggle in setupSection stays correct.
         */
        private fun MessagingFragment.setSectionVisibility(section: RecyclerListBinding, show: Boolean) {
            section.recyclerView.isVisible = show
            section.backImage.isActivated = show
        }

        /**
         * Runs on every view creation, so the dialog is offered again each time the view is
         * rebuilt while isUserLoggedIn() is false.
         */
        private fun MessagingFragment.showSyncContactsIfNeeded() {
            if (!viewModel.isUserLoggedIn()) {
                SyncContactsDialog().showDialogFromFragment(this)
            }
        }
        //endregion

        //-------------------------------------------------------------------
        //region EVENT HANDLERS

        private fun MessagingFragment.reloadChats(data: Unit) {
            // Fires on each non-null hasGroupChats emission and reloads through refresh rather
            // than loadChats.
            viewModel.refresh()
        }

        private fun MessagingFragment.reloadChatsOnEvent(data: Unit) {
            // Same reload as reloadChats, but driven by the friendsSignal stream.
            viewModel.refresh()
        }

        private fun MessagingFragment.focusSearchField(data: Unit) {
            // Runs on each search event from the view model and empties the search input.
            val editText = binding.inputBar.inputEditText
            editText.clearText()
        }

        private fun MessagingFragment.updateSearchVisibility(active: Boolean) {
            // Shows or hides the bar, enables or disables the field and raises or dismisses the
            // keyboard in one step, so a hidden bar never keeps an editable field or an open
            // keyboard.
            binding.inputBar.root.isVisible = active
            val editText = binding.inputBar.inputEditText
            editText.isEnabled = active
            editText.setKeyboardVisible(requireActivity(), active)
        }

        private fun MessagingFragment.onNavClick(view: View) {
            // Goes through the activity-scoped view model, so the spinner belongs to the hosting
            // activity rather than this fragment.
            activityViewModel.showSpinner()
        }

        private fun MessagingFragment.loadProfileImage(user: User) {
            val imageView = binding.toolbar.profilePictureImageView
            // Nothing in this fragment hides the picture again, so it stays visible once a user
            // has been emitted.
            imageView.isVisible = true
            imageView.load(user.profilePicture)
        }

        private fun MessagingFragment.showOnBoardingPopUp(signal: Unit) {
            // Every onboarding event shows a new Messaging-type dialog.
            OnBoardingPopUpDialog.newInstance(OnBoardingPopUpDialog.Type.Messaging)
                .showFromFragment(this)
        }

        private fun MessagingFragment.submitFriends(friends: List<RoomItemModel>) {
            // Uses the adapter field, so it relies on onViewCreated assigning that field before
            // chatRoomList is observed.
            adapter.submitItems(friends)
        }

        private fun MessagingFragment.submitSuggestions(adapter: FriendListAdapter, friends: PagedList<Friend>) {
            // The suggestion and request adapters are locals of onViewCreated, so they are passed
            // in rather than read from a field.
            adapter.submitItems(friends)
        }

        private fun MessagingFragment.submitRequests(adapter: FriendRequestListAdapter, friends: PagedList<Friend>) {
            adapter.submitItems(friends)
        }
        //endregion
    }

    /**
     * Koin scopes this view model to the fragment, while the shared one below is scoped to the
     * activity and is the same instance other screens of that activity see.
     */
    override val viewModel by viewModel<MessagingFragmentViewModel>()
    private val activityViewModel by sharedViewModel<HomeActivityViewModel>()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CommunityFeedBinding
    /**
     * Assigned in onViewCreated; onOptionsItemSelected and submitFriends read it, so both depend
     * on the view having been created.
     */
    private lateinit var adapter: MessageListAdapter

    /**
     * Delivered only between onResume and onPause, the window in which the fragment is registered.
     * It reloads through loadChats, not refresh.
     */
    @Subscribe
    fun onCommentReceivedEvent(event: CommentReceivedEvent) {
        viewModel.loadChats()
    }

    //-------------------------------------------------------------------
    //region LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is not invoked, so the search item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_messaging, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_search -> {
                // Search only starts when adapter.isReady() is false; otherwise a toast is shown.
                // Both branches return true to mark the item as handled.
                if (adapter.isReady()) {
                    showToastRes(R.string.no_messages)
                } else {
                    viewModel.activateSearch()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messaging, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(binding.toolbar.toolbar)

        // The callback is enabled and tied to viewLifecycleOwner, so it takes every back press
        // while the view exists and hands it to the activity view model instead of the default
        // back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activityViewModel.onNavigationRequested()
            }
        })

        adapter = MessageListAdapter().apply {
            setListener(object : PagedItemAdapter.PagedAdapterListener<RoomItemModel> {
                override fun onItemClick(item: RoomItemModel) {
                    viewModel.onItemClicked(item)
                }

                override fun onLoadingStateChanged(isLoading: Boolean) {
                    super.onLoadingStateChanged(isLoading)
                    // Worked case: while loading with search active, the list is gone, the header
                    // is hidden and emptySearchTextView is shown. When loading is false, both
                    // placeholders are hidden and the list is shown.
                    binding.recyclerView.isGone = isLoading
                    // The empty layout shows outside of search, the search hint while searching
                    val searchActive = viewModel.isSearchActive()
                    binding.header.root.isVisible = isLoading && !searchActive
                    binding.emptySearchTextView.isVisible = isLoading && searchActive
                }
            })
        }

        val requestAdapter = FriendRequestListAdapter().apply {
            setListener(object : FriendRequestListAdapter.FriendRequestListener {
                override fun onTotalCountChanged(count: Int) {
                    super.onTotalCountChanged(count)
                    // The count is formatted into the message_requests string, which is parsed as
                    // HTML, so markup in that resource is rendered as styling.
                    binding.leftActionBar.emptyText.text = Html.fromHtml(getString(R.string.message_requests, count))
                }

                // The binding parameter here is the row's ButtonAvatarBinding and shadows the
                // fragment's binding. Both controls are disabled to block repeat taps and come
                // back only when the view model invokes the lambda.
                override fun onAccept(friend: Friend, binding: ButtonAvatarBinding) {
                    binding.button.isEnabled = false
                    binding.imageView.isEnabled = false
                    viewModel.onAcceptClicked(friend) {
                        binding.button.isEnabled = true
                        binding.imageView.isEnabled = true
                    }
                }

                // Same disable-and-restore pattern as onAccept, applied to a rejection.
                override fun onReject(friend: Friend, binding: ButtonAvatarBinding) {
                    binding.button.isEnabled = false
                    binding.imageView.isEnabled = false
                    viewModel.onRejectClicked(friend) {
                        binding.button.isEnabled = true
                        binding.imageView.isEnabled = true
                    }
                }

                override fun onLoadingStateChanged(isLoading: Boolean) {
                    super.onLoadingStateChanged(isLoading)
                    // The whole requests section is hidden while its data loads.
                    binding.leftActionBar.root.isGone = isLoading
                }
            })
        }

        val suggestionAdapter = FriendListAdapter().apply {
            setListener(object : FriendListAdapter.FriendClickListener {
                override fun onAdd(item: Friend, view: MessagingSuggestionItemBinding) {
                    // The current stroke colours are saved so the first lambda can restore them
                    // along with the enabled state. The second lambda replaces the primary button
                    // with the secondary one.
                    val currentStrokeStateList = view.primaryButton.strokeColor
                    view.primaryButton.isEnabled = false
                    view.primaryButton.setStrokeColorResource(R.color.grey)
                    viewModel.onAdd(item, {
                        view.primaryButton.isEnabled = true
                        view.primaryButton.strokeColor = currentStrokeStateList
                    }, {
                        view.primaryButton.isGone = true
                        view.secondaryButton.isVisible = true
                    })
                }

                override fun onLoadingStateChanged(isLoading: Boolean) {
                    binding.rightActionBar.root.isGone = isLoading
                }
            })
        }

        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is not stacked twice when the view is rebuilt.
        viewModel.run {
            userLiveData.observe(viewLifecycleOwner) { loadProfileImage(it) }
            friendRequestsPaged.observe(viewLifecycleOwner) { submitRequests(requestAdapter, it) }
            contactsPaged.observe(viewLifecycleOwner) { submitSuggestions(suggestionAdapter, it) }
            chatRoomList.observe(viewLifecycleOwner) { submitFriends(it) }
            // filterNotNull keeps null values of these streams from causing reloads.
            hasGroupChats.filterNotNull().observe(viewLifecycleOwner) { reloadChats(it) }
            friendsSignal.filterNotNull().observe(viewLifecycleOwner) { reloadChatsOnEvent(it) }
            getSearchEvent().observe(viewLifecycleOwner) { focusSearchField(it) }
            getSearchActive().observe(viewLifecycleOwner) { updateSearchVisibility(it) }
        }

        binding.toolbar.navBackImageView.setDrawableResource(R.drawable.ic_nav_menu)
        binding.toolbar.navBackImageView.setOnClickListener {
            onNavClick(it)
        }
        binding.toolbar.nameText.text = getString(R.string.messages)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@MessagingFragment.adapter
        }
        // afterTextChanged passes the full text (or null) to searchFor after every edit, so each
        // keystroke issues a search.
        binding.inputBar.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchFor(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.inputBar.inputLayout.setEndIconOnClickListener {
            viewModel.onSearchTextChanged()
        }
        binding.floatingButton.setOnClickListener {
            viewModel.onFABClicked()
        }

        // The left section holds requests, and its header text is set later by
        // onTotalCountChanged. The right section holds suggestions and gets a fixed title.
        binding.leftActionBar.run {
            setupSection(this, requestAdapter)
        }
        binding.rightActionBar.run {
            emptyText.setText(R.string.suggested_for_you)
            setupSection(this, suggestionAdapter)
        }
        viewModel.getOnBoardingEvent().observe(viewLifecycleOwner) { showOnBoardingPopUp(it) }
        showSyncContactsIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with onPause, so the subscriber is never registered twice;
        // EventBus throws if the same subscriber registers again. A refresh follows on every
        // resume.
        EventBus.getDefault().register(this)
        viewModel.refresh()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }
    //endregion
}
