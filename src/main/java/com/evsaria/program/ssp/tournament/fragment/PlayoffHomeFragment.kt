/*
 * Hosts the playoff screen. It reads a program id from its arguments, inflates the layout, fills
 * four containers with child fragments and drives everything from the shared TournamentViewModel.
 * Each status emission updates the lives count and, once the tournament has started and the user
 * has qualified, attaches a rewards observer. Rewards set a power-up icon in the toolbar or show a
 * toast, and open reward dialogs only the first time a round is seen, tracked through
 * SspUtil.lastRewardedRound. All observers are registered before loadStatus and loadData are
 * called.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.evsaria.core.util.extensions.replaceFragment
import com.evsaria.core.util.extensions.replaceFragmentWith
import com.evsaria.core.util.extensions.showToast
import com.evsaria.core.util.extensions.setImageRes
import com.evsaria.program.ssp.databinding.PlayoffHomeBinding
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.program.ssp.util.SspUtil
import com.evsaria.programs.dto.ssp.TournamentReward
import battle.GetUserTournamentStatusResp as TournamentStatus
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import com.evsaria.util.image.ImageUtil
import com.evsaria.util.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PlayoffHomeFragment : BaseFragment() {
    /**
     * Koin scopes this view model to the host activity, so every fragment that uses
     * sharedViewModel on this screen reads the same status, rewards and user data.
     */
    override val viewModel: TournamentViewModel by sharedViewModel()
    /**
     * The lazy block reads binding, so it must not run before onCreateView assigns binding, or the
     * lateinit access throws.
     */
    override val loadingLayoutId: Int by lazy { binding.progress.id }
    private lateinit var binding: PlayoffHomeBinding
    /**
     * This default is kept when the fragment has no arguments; onCreate overwrites it from
     * "program_id".
     */
    private var programId = 5

    private val sspUtil: SspUtil by inject()

    companion object Factory {
        // The id is stored under "program_id", the same key that onCreate reads back.
        fun newInstance(programId: Int): PlayoffHomeFragment {
            PlayoffHomeFragment()
            val fragment = PlayoffHomeFragment()
            fragment.arguments = bundleOf(
                "program_id" to programId,
            )
            return fragment
        }
    }

    /**
     * Returns true for an empty list or when every count is below 1. For example, counts [0, 0]
     * give true and counts [0, 2] give false.
     */
    private fun hasNoRewards(rewards: List<TournamentReward>): Boolean {
        if (rewards.isEmpty())
            return true

        for (reward in rewards) {
            if (reward.count >= 1)
                return false
        }

        return true
    }

    private fun showRewards(rewards: List<TournamentReward>) {
        if (hasNoRewards(rewards))
            showToast("Empty")
        else {
            showPowerUpIcons(rewards)
        }
    }

    /**
     * Every matching reward writes to the same image view, so the last match in list order wins:
     * [GHOST_MODE, FIFTY_FIFTY] ends with the fifty-fifty icon. Counts are not checked here, and
     * the view is never hidden again.
     */
    private fun showPowerUpIcons(rewards: List<TournamentReward>) {
        for(reward in rewards) {
            val b = reward.powerOpId
            when {
                b == TournamentReward.PowerOp.RESURRECTION_PILL.id -> {
                    binding.toolbar.powerUpsImageView.visibility = View.VISIBLE
                    binding.toolbar.powerUpsImageView.setImageRes(com.evsaria.R.drawable.ic_resurrection_pill)
                }
                b == TournamentReward.PowerOp.GHOST_MODE.id -> {
                    binding.toolbar.powerUpsImageView.visibility = View.VISIBLE
                    binding.toolbar.powerUpsImageView.setImageRes(com.evsaria.R.drawable.ic_ghost_mode)
                }

                b == TournamentReward.PowerOp.FIFTY_FIFTY.id -> {
                    binding.toolbar.powerUpsImageView.visibility = View.VISIBLE
                    binding.toolbar.powerUpsImageView.setImageRes(com.evsaria.R.drawable.ic_fifty_fifty)
                }
            }
        }
    }

    private fun observeRewards(status: TournamentStatus) {
        // Rewards are observed only once the tournament has started and the user qualified. Each
        // tournamentStatus emission calls this again and replaces the previous observer on
        // viewLifecycleOwner.
        if (status.isStarted && status.isQualified) {
            viewModel.rewards.removeObservers(viewLifecycleOwner)
            viewModel.rewards.observe(viewLifecycleOwner, { rewards ->
                showRewards(rewards)

                // The last rewarded round is kept in SspUtil, not in this fragment. Because of
                // this, later emissions for the same round, such as a repeat after re-observing,
                // update the icon but open no new dialogs.
                if (sspUtil.lastRewardedRound != status.round) {
                    sspUtil.lastRewardedRound = status.round

                    for (reward in rewards) {
                        if (reward.count >= 1) {
                            // A reward whose powerOpId matches no PowerOp yields null and gets no
                            // dialog.
                            val powerOp = TournamentReward.PowerOp.values().firstOrNull {
                                it.id == reward.powerOpId
                            }

                            powerOp?.let {
                                val rewardPopup = PlayoffRewardDialog.newInstance(powerOp)
                                rewardPopup.setTargetFragment(this, 0)
                                // One dialog is shown for each owned power-up, and all of them
                                // share the same tag.
                                rewardPopup.show(
                                    parentFragmentManager,
                                    PlayoffRewardDialog::class.java.simpleName
                                )
                            }
                        }
                    }
                }
            })

            // Fetches only when the LiveData has no value yet; a cached value is sent straight to
            // the new observer instead.
            if (viewModel.rewards.value == null)
                viewModel.fetchRewards()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // If the key is missing, the value falls back to 5, the same as the field default.
            programId = it.getInt("program_id", 5)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_playoff_home,
            container,
            false
        )

        binding.toolbar.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log("com.evsaria.log", "PlayoffHomeFragment onActivityCreated")

        // The program id must reach the view model before loadStatus and loadData run below.
        viewModel.setProgramId(programId)

        binding.toolbar.profileTitleTv.text = getString(R.string.play_off)
        viewModel.tournamentStatus.observe(viewLifecycleOwner, {
            binding.toolbar.livesTextview.text = it.lives.toString()
            observeRewards(it)
        })

        viewModel.errorCode.observe(viewLifecycleOwner, { integer ->
            integer?.let {
                // Only error code 40038 reloads the tournament; any other code, and null, is
                // ignored here.
                if (it == 40038) {
                    viewModel.reloadTournament()
                }
            }
        })

        viewModel.user.observe(viewLifecycleOwner, {
            // A null or empty URL skips loading, so the image view keeps whatever the layout
            // shows.
            if (!it.profileImageUrl.isNullOrEmpty())
                ImageUtil.loadImage(context, binding.toolbar.profileImageView, it.profileImageUrl, R.drawable.profile_image_placeholder)
        })

        viewModel.statusUpdatedEvent.observe(viewLifecycleOwner, {
            viewModel.loadStatus(false)
        })

        // Each child fragment goes into its own container and is added to the back stack. The room
        // fragment receives this screen's program id, and the user-status fragment receives true.
        replaceFragment(binding.progressPlayoffFrameLayout.id, PlayoffProgressHomeFragment::class.java, addToBackStack = true)
        replaceFragment(binding.matchStatusPlayoffFrameLayout.id, MatchStatusTournamentHomeFragment::class.java, addToBackStack = true)
        replaceFragmentWith(
            binding.userStatusPlayoffFrameLayout.id,
            UserStatusTournamentHomeFragment::class.java,
            { UserStatusTournamentHomeFragment.newInstance(true) },
            addToBackStack = true
        )
        replaceFragmentWith(
            binding.bragroomPlayoffFrameLayout.id,
            TournamentRoomFragment::class.java,
            { TournamentRoomFragment.newInstance(programId) },
            addToBackStack = true
        )

        // Loading starts only after all the observers above are attached, so the first results
        // reach them.
        viewModel.loadStatus(true)
        viewModel.loadData()
    }
}
