/*
 * Shows the outcome of an onboarding quiz battle and keeps polling until the battle is completed.
 * Results arrive through the shared quiz view model's submit LiveData and go to handleBattleState.
 * Loading and errors are passed to the host listener. An unfinished battle shows a retry state and
 * starts a countdown that resubmits answers. A completed battle switches to the final view with
 * win or lose effects, a share button and badge callbacks. The host activity must implement
 * FragmentListener, and the BattleAction argument is supplied through newInstance.
 */
package com.evsaria.program.ssp.battle.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.evsaria.core.model.BattleAction
import com.evsaria.core.model.Resource
import com.evsaria.core.model.Status
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.ToastUtils
import com.evsaria.core.util.extensions.showDialogFromFragment
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.program.ssp.battle.viewmodel.BattleStatusViewModel
import com.evsaria.program.ssp.battle.viewmodel.OnboardingBattleQuizViewModel
import com.evsaria.program.ssp.common.dialog.OnboardingWinBadgeDialog
import com.evsaria.program.ssp.freeplan.dialog.BattleExhaustedDialog
import com.evsaria.program.ssp.freeplan.dialog.TrainAndBattleExhaustedDialog
import com.evsaria.program.ssp.util.LogConfig
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.program.ssp.util.sound.SoundManager
import com.evsaria.program.ssp.util.sound.SoundName
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.Rank
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import com.evsaria.core.R as coreR
import app.databinding.BattleProgressBinding
import app.model.Battle2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class OnboardingBattleQuizResultFragment : BaseFragment() {
    /**
     * Obtained from the host activity, so battleId, isBattleStarted and the submit results outlive
     * this fragment.
     */
    private val sharedViewModel: OnboardingBattleQuizViewModel by sharedViewModel()
    override val viewModel: BattleStatusViewModel by viewModel()
    private var listener: FragmentListener? = null
    lateinit var binding: BattleProgressBinding
    /**
     * Stays DEFAULT when the arguments carry no BattleAction; the review button is shown only for
     * DEFAULT.
     */
    private var action: BattleAction = BattleAction.DEFAULT

    /**
     * Assigned once by startCountdown and never reset to null, so it also records that a countdown
     * has already been started.
     */
    private var timer: CountDownTimer? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement FragmentListener fails at attach time, so callbacks
        // have a receiver until onDetach.
        if (context is FragmentListener)
            listener = context
        else
            throw RuntimeException("$context  must implement FragmentListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_onboarding_battle_quiz_result,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer ticks or resubmits answers after the fragment is
        // destroyed.
        timer?.cancel()
    }

    override fun onDetach() {
        super.onDetach()
        // Because the listener is cleared here, every listener call below uses the safe-call
        // operator.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val battleId = sharedViewModel.battleId

        // The safe cast yields null for a missing or non-BattleAction value, which keeps the
        // current action.
        action = (requireArguments().getSerializable("com.evsaria.lok.extra_action") as? BattleAction)
            ?: action

        viewModel.setBattleId(battleId)

        // Both buttons start hidden; only setCompletedBattleView makes them visible again.
        binding.doneButton.visibility = View.GONE
        binding.reviewButton.visibility = View.GONE

        viewModel.battleReady.observe(viewLifecycleOwner, Observer {
            showExhaustedDialog(it)
        })

        sharedViewModel.submitLiveDataValue.observe(viewLifecycleOwner, Observer {
            handleBattleState(it)
        })
    }

    private fun showExhaustedDialog(exhausted: Boolean) {
        // A true value from battleReady shows the train-and-battle dialog, and false shows the
        // battle-only one.
        val fragment: DialogFragment = if (exhausted) {
            TrainAndBattleExhaustedDialog.newInstance()
        } else {
            BattleExhaustedDialog.newInstance()
        }
        fragment.showDialogFromFragment(this)
    }

    private fun handleBattleState(resource: Resource<Battle2>) {
        when (resource.status) {
            Status.LOADING -> {
                listener?.onShowProgress()
            }
            Status.SUCCESS -> {
                listener?.onHideProgress()
                val battle = resource.data

                binding.timerView.text = battle?.subject
                binding.roundView.text = battle?.topic

                binding.opponentScoresView.bindPlayerDetails(battle?.player)
                binding.userScoresView.bindPlayerDetails(battle?.opponent)

                // status 4: the battle is completed
                if (battle?.status == 4) {
                    setCompletedBattleView(battle)
                    // The shared flag reports badges only once, even when the completed result is
                    // delivered again after a resubmit or after the view is recreated.
                    if (!sharedViewModel.isBattleStarted) {
                        showNewBadges(battle)
                        sharedViewModel.isBattleStarted = true
                    }
                } else {
                    binding.doneButton.visibility = View.GONE
                    binding.reviewButton.visibility = View.GONE
                    binding.waitingGroup.visibility = View.GONE
                    binding.rootLayout.visibility = View.GONE
                    binding.retryButton.visibility = View.VISIBLE
                    // The value is treated as seconds, so 30 becomes a 30000 ms countdown. A null
                    // or zero duration starts nothing, and a running or finished timer blocks a
                    // second one.
                    val duration = battle?.timerDuration ?: 0L
                    if (duration > 0 && timer == null)//start countdown
                        startCountdown(duration * 1000)
                }
            }
            Status.ERROR -> {
                listener?.onHideProgress()
                ToastUtils.showError(
                    requireContext(),
                    resource.message ?: getString(coreR.string.error_processing_request)
                )
            }
        }
    }


    private fun setCompletedBattleView(battle: Battle2?) {
        // Stops polling once the battle is done. The reference stays set, so a later unfinished
        // result cannot start another countdown.
        timer?.cancel()
        binding.progressBar.visibility = View.GONE
        binding.messageView.visibility = View.GONE
        binding.retryButton.visibility = View.INVISIBLE
        binding.titleView.visibility = View.GONE
        binding.doneButton.visibility = View.VISIBLE
        binding.reviewButton.visibility = if(action == BattleAction.DEFAULT) View.VISIBLE else View.GONE

        binding.doneButton.setOnClick { listener?.onDone() }
        binding.reviewButton.setOnClick { listener?.showBattleReview() }


        // A null battle, player or isWinner flag counts as a loss, which marks the second scores
        // view as the winner.
        val playerWon = battle?.player?.isWinner == true
        binding.opponentScoresView.setWinnerVisible(playerWon)
        binding.userScoresView.setWinnerVisible(!playerWon)

        binding.readyButton.visibility = View.VISIBLE
        binding.readyButton.setOnClickListener { shareResult(it) }

        if (playerWon) {
            DebugLog.logWarning(
                LogConfig.logTag,
                " battle result player won"
            )
            // A win hides rootLayout and shows waitingGroup, and a loss does the reverse.
            binding.rootLayout.visibility = View.GONE
            binding.waitingGroup.visibility = View.VISIBLE
            SoundManager.play(SoundName.BATTLE_WIN)
            binding.motionLayout.transitionToEnd()
            OnboardingWinBadgeDialog.newInstance().showDialogIfAbsentFromActivity(requireActivity())
        } else {
            DebugLog.logWarning(
                LogConfig.logTag,
                " battle result player lost"
            )
            binding.rootLayout.visibility = View.VISIBLE
            binding.waitingGroup.visibility = View.GONE
            SoundManager.play(SoundName.BATTLE_LOSE)
        }

    }

    private fun shareResult(view: View) {

        ShareCompat.IntentBuilder.from(requireActivity())
            .setType("text/plain")
            .setChooserTitle("")
            .setText("")
            .startChooser()
    }

    private fun showNewBadges(battle: Battle2?) {
        // Each new badge gets its own callback, followed by at most one level and one rank
        // callback. Each call passes only its named argument.
        battle?.newBadge?.forEach {
            listener?.showNewBadge(newBadge = it)
        }
        battle?.newLevel?.let {
            listener?.showNewBadge(newLevel = it)
        }
        battle?.newRank?.let {
            listener?.showNewBadge(newRank = it)
        }
    }

    private fun startCountdown(duration: Long) {
        // Ticks every 1000 ms over the whole duration in milliseconds.
        timer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                binding.messageView.text = seconds.toString()
                // Integer division floors the remaining time, so anything from 10999 to 10000 ms
                // gives 10 and triggers a resubmit. This repeats roughly every five seconds, and
                // each result comes back through submitLiveDataValue to handleBattleState.
                if ((millisUntilFinished / 1000) % 5 == 0L) {
                    sharedViewModel.submitBattleQuizAnswers(false)
                }
            }

            override fun onFinish() {

            }

        }.start()
    }

    companion object Factory {

        fun newInstance(action: BattleAction): OnboardingBattleQuizResultFragment {
            val fragment = OnboardingBattleQuizResultFragment()

            val bundle = Bundle()
            // This is the same key that onViewCreated reads back.
            bundle.putSerializable("com.evsaria.lok.extra_action", action)
            fragment.arguments = bundle

            return fragment
        }
    }

    interface FragmentListener {
        fun onShowProgress()
        fun onHideProgress()
        fun showBattleReview()
        fun onDone()
        /**
         * The defaults let each call pass just one of badge, level or rank.
         */
        fun showNewBadge(newBadge: Badge? = null, newLevel: Rank? = null, newRank: Rank? = null)
    }
}
