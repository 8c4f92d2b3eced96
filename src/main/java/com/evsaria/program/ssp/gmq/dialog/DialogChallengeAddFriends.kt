/*
 * Dialog for adding friends to a challenge: it passes its navigation arguments to the view model,
 * lists friends in a paged adapter, and forwards every text edit to the view model as a search.
 * Picking a friend joins the challenge in that friend's chat, while the invite button joins as the
 * current user. View model LiveData drives the friend list and the share text, so viewModel.init
 * runs before the observers attach.
 */
package com.evsaria.program.ssp.gmq.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.FriendListAdapter
import app.databinding.ChallengeAddFriendsDialogBinding
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.messaging.dto.Friend
import com.evsaria.program.ssp.gmq.viewmodel.ChallengeAddPlayersViewModel
import com.evsaria.ssp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class DialogChallengeAddFriends : BaseDialogFragment() {
    private lateinit var binding: ChallengeAddFriendsDialogBinding
    private lateinit var challengePlayersAdapter: FriendListAdapter
    private val navArgs: ChallengeAddPlayersArgs by navArgs()
    override val viewModel: ChallengeAddPlayersViewModel by viewModel()
    /**
     * Reads binding on each access, so it works only after onCreateView has set binding.
     */
    override val loadingLayout: View get() = binding.loadingLayout

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ChallengeAddFriendsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // Runs first so that searches and observed results use the challenge from the arguments.
        viewModel.init(navArgs)

        challengePlayersAdapter = FriendListAdapter()
        binding.friendSearch.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.friendSearch.recyclerView.adapter = challengePlayersAdapter

        challengePlayersAdapter.setListener(object : FriendListAdapter.FriendActionListener {
            override fun onLoadingStateChanged(isLoading: Boolean) {
                // While loading, the friend search section is hidden and the friend item section
                // is shown instead; once loading ends, the two swap back.
                binding.friendSearch.root.visibility = if (isLoading) View.GONE else View.VISIBLE
                binding.friendItem.root.visibility = if (isLoading) View.VISIBLE else View.GONE
            }

            override fun onFriendSelected(friend: Friend) {
                viewModel.joinChallengeInChat(friend.chatId)
            }
        })

        binding.friendSearch.inviteButton.setOnClickListener(::onInviteClick)
        binding.closeButton.setOnClickListener(::onCloseClick)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Fires after every edit, including clearing the field, so an empty string is also
            // sent as a search.
            override fun afterTextChanged(s: Editable?) { viewModel.search(s?.toString()) }
        })

        // Both observers are tied to the fragment's own lifecycle, not the view's.
        viewModel.getInviteLink().observe(this, ::showShareText)
        viewModel.getFriendResults().observe(this, ::showFriends)
    }

    //<editor-fold desc="Button Listeners">
    private fun onInviteClick(view: View) {
        viewModel.joinChallengeAsCurrentUser()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
    //</editor-fold>

    //<editor-fold desc="Observers">
    private fun showShareText(text: String) {
        binding.friendItem.labelText.text = text
        // The listener is replaced on each new link, so sharing always sends the latest text
        // through a system chooser.
        binding.friendItem.iconImage.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(intent, getString(R.string.select_app_to_share_with)))
        }
    }

    private fun showFriends(friends: PagedList<Friend>) {
        challengePlayersAdapter.submitItems(friends)
    }
    //</editor-fold>
}
