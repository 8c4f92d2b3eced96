package com.evsaria.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.UserProfileBinding2
import app.profile.ui.ActiveProgramAdapter
import com.evsaria.R
import com.evsaria.core.model.Status
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.messaging.dto.Friend
import com.evsaria.messaging.util.ChatRoomIntentHelper
import com.evsaria.profile.model.OtherUserProfile
import com.evsaria.profile.viewModel.ProfileDialogViewModel
import images.load
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Another user's profile (layout_friend_profile): name, gender, registration date, the programs'
 * badges and the friend status, with a button that sends a friend request, or opens the chat with
 * a friend.
 */
class ProfileDialogFragment : BaseDialogFragment() {

    companion object {
        private const val EXTRA_USER_ID = "extra_user_id"

        fun newInstance(userId: String): ProfileDialogFragment = ProfileDialogFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_USER_ID, userId) }
        }
    }

    override val viewModel: ProfileDialogViewModel by viewModel()
    private lateinit var binding: UserProfileBinding2

    private val userId: String get() = requireArguments().getString(EXTRA_USER_ID).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_friend_profile, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.activeProgramBadgeAdapter = ActiveProgramAdapter(emptyList(), viewModel)
        binding.itemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsRecyclerView.adapter = viewModel.activeProgramBadgeAdapter

        viewModel.getProfileLiveData().observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it.status == Status.LOADING
            if (it.status == Status.SUCCESS) it.data?.let(::bindProfile)
        }
        viewModel.getBadgesLiveData().observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                viewModel.badges = it.data.orEmpty()
                viewModel.activeProgramBadgeAdapter.setPrograms(ArrayList(viewModel.badges))
            }
        }
        viewModel.getOtherUserProfile(userId)
        viewModel.getProfileBadges(userId)
    }

    private fun bindProfile(profile: OtherUserProfile) {
        binding.emptyTextView.text = "${profile.first_name.orEmpty()} ${profile.last_name.orEmpty()}".trim()
        binding.subtitleTextView.text = profile.gender.orEmpty()
        binding.countTextView.text = profile.registration_date.orEmpty()
        binding.emptyImageView.load(profile.profile_picture)
        val button = binding.primaryButton
        when (profile.friend_status) {
            Friend.STATUS_EVSARIA_USER_FRIEND -> {
                binding.titleTextView.setText(R.string.profile_friend)
                button.setText(R.string.profile_send_message)
                button.isEnabled = true
                button.setOnClickListener {
                    profile.room_channel_id?.toLongOrNull()?.let { roomId ->
                        viewModel.getChatRoom(roomId) { room ->
                            startActivity(ChatRoomIntentHelper.createIntent(requireContext(), room))
                            dismiss()
                        }
                    }
                }
            }
            Friend.STATUS_PENDING_FRIEND_INVITE -> {
                binding.titleTextView.setText(R.string.profile_request_sent)
                button.setText(R.string.profile_request_sent)
                button.isEnabled = false
            }
            else -> {
                binding.titleTextView.setText(R.string.profile_not_friend)
                button.setText(R.string.profile_add_friend)
                button.isEnabled = true
                button.setOnClickListener {
                    button.isEnabled = false
                    viewModel.sendFriendRequest(userId) {}
                }
            }
        }
    }
}
