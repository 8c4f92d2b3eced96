/*
 * Runs an onboarding battle quiz screen: it reads the battle id and action from the intent, asks
 * the view model for the battle status, and swaps the quiz, result and review fragments into one
 * container. The status observer shows the quiz while the battle status is 2 or 3 and the results
 * at 4. Each confirmed answer is stored and submitted, and each submit response redraws both
 * players' answer strips and badge count and restarts the countdown from its timerDuration. The
 * shared countdown timer ends the quiz with a refreshing submit when it runs out. The timer is
 * cancelled when results show and when the activity is destroyed.
 */
package com.evsaria.program.ssp.battle.activity

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.core.model.BattleAction
import com.evsaria.core.model.Status
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.ToastHelper
import com.evsaria.core.util.extensions.showDialogFromActivity
import com.evsaria.program.ssp.activity.FullscreenActivity
import com.evsaria.program.ssp.battle.adapter.AnswerProgressAdapter
import com.evsaria.program.ssp.battle.adapter.OnboardingBattleQuizAdapter
import com.evsaria.program.ssp.battle.fragment.BattleQuizReviewFragment
import com.evsaria.program.ssp.battle.fragment.OnboardingBattleQuizFragment
import com.evsaria.program.ssp.battle.fragment.OnboardingBattleQuizResultFragment
import com.evsaria.program.ssp.battle.viewmodel.OnboardingBattleQuizViewModel
import com.evsaria.program.ssp.common.dialog.NewBadgeDialog
import com.evsaria.program.ssp.common.dialog.NewGrandmasterLevelDialog
import com.evsaria.program.ssp.common.dialog.NewRankDialog
import com.evsaria.program.ssp.common.dialog.OnboardingWinBadgeDialog
import com.evsaria.program.ssp.util.LogConfig
import com.evsaria.program.ssp.util.extension.bindToolbar
import com.evsaria.program.ssp.util.extension.setCount
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.QuestionResult
import com.evsaria.programs.dto.Rank
import com.evsaria.ssp.R
import app.databinding.ChatScreenBinding
import app.media.loadProfileImage
import app.model.Battle2
import app.model.Question
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

/**
 * Acts as the listener for the quiz fragment, the result fragment, the quiz adapter and the
 * onboarding win badge dialog, so their progress, timing, submission, review and exit calls land
 * here.
 */
@Keep
class OnboardingBattleQuizActivity :
    FullscreenActivity(),
    OnboardingBattleQuizFragment.FragmentListener,
    OnboardingBattleQuizResultFragment.FragmentListener,
    OnboardingBattleQuizAdapter.AdapterListener,
    OnboardingWinBadgeDialog.Listener {
    companion object {
    }

    /**
     * Holds the last instance of each screen that was loaded; they are never cleared.
     * onBackPressed checks their visibility, and the submit observer checks whether a result
     * fragment was ever created.
     */
    private var battleQuizFragment: OnboardingBattleQuizFragment? = null
    private var battleQuizResultFragment: OnboardingBattleQuizResultFragment? = null
    private var battleQuizReviewFragment: BattleQuizReviewFragment? = null

    /**
     * Orders results by ascending questionId so the strip follows question order; compareValues
     * puts a null questionId before any non-null one.
     */
    private class PlayerOrderComparator : Comparator<QuestionResult> {
        override fun compare(
            o1: QuestionResult,
            o2: QuestionResult,
        ): Int = compareValues(o1.questionId, o2.questionId)
    }

    /**
     * Uses the same questionId ordering as the player side, applied to the opponent's results.
     */
    private class OpponentOrderComparator : Comparator<QuestionResult> {
        override fun compare(
            o1: QuestionResult,
            o2: QuestionResult,
        ): Int = compareValues(o1.questionId, o2.questionId)
    }

    override val viewModel: OnboardingBattleQuizViewModel by viewModel()

    /**
     * The one running countdown: showQuizTimer replaces it, while the result screen and onDestroy
     * cancel it.
     */
    private var quizCountdownTimer: CountDownTimer? = null
    /**
     * Set in initView to the toolbar title view that onTick writes the seconds into; it is hidden
     * once results are shown.
     */
    private var timeText: TextView? = null

    /**
     * Read from the intent in onCreate; only ONBOARDING lets exitOnboarding close the screen and
     * can pick the onboarding win badge dialog.
     */
    private var action = BattleAction.DEFAULT

    /**
     * The first access inflates and sets the layout. That happens in initView, because the
     * LiveData observers only receive values once the activity has started.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ChatScreenBinding>(this, R.layout.activity_onboarding_battle_quiz)
    }

    /**
     * Returns RESULT_OK to the caller and closes only in the ONBOARDING flow; in any other flow
     * onDone and onDismiss do nothing.
     */
    private fun exitOnboarding() {
        if (BattleAction.ONBOARDING == action) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun hideQuestionProgress() {
        binding.questionProgress.visibility = View.GONE
    }

    private fun hideToolbarTitle() {
        binding.toolbarLayout.messageText.visibility = View.GONE
    }

    /**
     * Gives both answer strips a horizontal layout and an empty adapter so they can render before
     * the first submit response replaces the adapters.
     */
    private fun initView() {
        val toolbarLayout = binding.toolbarLayout
        toolbarLayout.bindToolbar(this, action)
        timeText = toolbarLayout.titleText

        with(binding.playerAnswers) {
            layoutManager = LinearLayoutManager(this@OnboardingBattleQuizActivity, RecyclerView.HORIZONTAL, false)
            adapter = AnswerProgressAdapter(emptyList())
        }

        with(binding.opponentAnswers) {
            layoutManager = LinearLayoutManager(this@OnboardingBattleQuizActivity, RecyclerView.HORIZONTAL, false)
            adapter = AnswerProgressAdapter(emptyList())
        }
    }

    /**
     * Replace drops whatever is in the container, so only one of the quiz, result and review
     * screens is attached at a time; the tag is the fragment's simple class name.
     */
    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment, fragment.javaClass.simpleName).commit()
    }

    /**
     * The dialog is built on every press but shown only while the quiz is visible. Yes ends the
     * battle, then submits with refresh and shows the results. From the review screen, back
     * returns to the results, and anywhere else it uses the default behaviour.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setPositiveButton(R.string.yes) { dialogInterface: DialogInterface, i: Int ->
            viewModel.endBattle()
            dialogInterface.dismiss()
            submitBattleQuiz()
        }
        builder.setNegativeButton(R.string.no) { dialogInterface, i -> dialogInterface.dismiss() }
        builder.setMessage(com.evsaria.R.string.cancel_battle_dialog)
        val dialog: Dialog = builder.create()

        battleQuizFragment?.takeIf { it.isVisible }?.let {
            dialog.show()
            return
        }

        battleQuizReviewFragment?.takeIf { it.isVisible }?.let {
            showBattleQuizResultFragment()
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.DefaultTheme)
        super.onCreate(savedInstanceState)

        viewModel.battleId = intent.getStringExtra("com.evsaria.lok.extra_battle_id") ?: ""

        // The answer comes through statusLiveDataValue, which is observed below; LiveData delivers
        // its latest value to an observer that becomes active later, so a fast reply is still
        // seen.
        viewModel.getBattleStatus(true)

        // A missing extra, or one that is not a BattleAction, falls back to DEFAULT.
        action = intent.getSerializableExtra("com.evsaria.lok.extra_action") as? BattleAction ?: BattleAction.DEFAULT

        viewModel.statusLiveDataValue.observe(this) { resource ->
            DebugLog.logVerbose(LogConfig.logTag, "Battle Status observer")
            when (resource.status) {
                Status.LOADING -> {
                    onShowProgress()
                }

                Status.SUCCESS -> {
                    onHideProgress()
                    when {
                        resource.data != null -> {
                            val data = resource.data!! as Battle2
                            // 2 and 3 mean the battle is running, 4 means it has ended
                            when (data.status) {
                                // Any status other than 2, 3 or 4 leaves the current screen as it
                                // is.
                                2,
                                3,
                                -> {
                                    DebugLog.logVerbose(LogConfig.logTag, "Battle Status observer battle started")
                                    showBattleQuizFragment()
                                }

                                4 -> {
                                    // showBattleQuizResultFragment cancels the timer too, so this
                                    // cancel repeats that step before the switch.
                                    quizCountdownTimer?.cancel()
                                    showBattleQuizResultFragment()
                                }
                            }
                        }

                        else -> {
                            DebugLog.logVerbose(LogConfig.logTag, "getBattleUpdateResponseLiveData data is null")
                        }
                    }
                }

                Status.ERROR -> {
                    onHideProgress()
                    // A null or empty error message only hides the progress bar, with no toast.
                    resource.message?.takeIf { it.isNotEmpty() }?.let {
                        ToastHelper.showError(this, it)
                    }
                }

                else -> {
                }
            }
        }

        // Submit responses drive the live header: the badge count, both answer strips, and a timer
        // restart. A status of 4 switches to the results.
        viewModel.submitLiveDataValue.observe(this) { resource ->

            when (resource.status) {
                Status.LOADING -> {
                    onShowProgress()
                }

                Status.SUCCESS -> {
                    onHideProgress()

                    when {
                        resource.data != null -> {
                            val data = resource.data!! as Battle2
                            binding.toolbarLayout.setCount(data.totalBadges)
                            DebugLog.logVerbose(LogConfig.logTag, "Battle Update Response observer battle started")
                            updateBattleQuizHeader(data)

                            if (4 == data.status) {
                                // Whatever this check finds, the next call cancels the timer
                                // anyway. Each status-4 response creates and loads a fresh result
                                // fragment, even if one is already showing.
                                if (battleQuizResultFragment == null) {
                                    quizCountdownTimer?.cancel()
                                }
                                showBattleQuizResultFragment()
                            }
                        }

                        else -> {
                            DebugLog.logVerbose(LogConfig.logTag, "getBattleUpdateResponseLiveData data is null")
                        }
                    }
                }

                else -> {}
            }
        }

        // Only a successful start response with data updates the action button, writing
        // totalBadges as plain text.
        viewModel.startLiveDataValue.observe(this) { resource ->
            if (resource.status == Status.SUCCESS) {
                resource.data?.let {
                    binding.toolbarLayout.actionButton.text = "${it.totalBadges}"
                }
            }
        }

        initView()
    }

    /**
     * Cancelling here stops onFinish from submitting after the activity is gone.
     */
    override fun onDestroy() {
        quizCountdownTimer?.cancel()
        quizCountdownTimer = null
        super.onDestroy()
    }

    override fun onDismiss() {
        exitOnboarding()
    }

    override fun onDone() {
        exitOnboarding()
    }

    override fun onHideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onShowProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Stores the answer in the view model first, then submits without refresh; the response
     * arrives through the submit observer in onCreate.
     */
    override fun questionOptionConfirmed(
        question: Question,
        selectedAnswerId: Long,
        duration: Int,
    ) {
        DebugLog.logVerbose(LogConfig.logTag, "questionOptionConfirmed answerId $selectedAnswerId")
        viewModel.answerQuestion(question, selectedAnswerId, duration)
        viewModel.submitBattleQuizAnswers(refresh = false)
    }

    /**
     * Each status 2 or 3 reply loads a new quiz fragment instance.
     */
    private fun showBattleQuizFragment() {
        showQuestionProgress()
        hideToolbarTitle()
        battleQuizFragment = OnboardingBattleQuizFragment.newInstance()
        loadFragment(battleQuizFragment!!)
    }

    override fun showBattleReview() {
        showBattleQuizReviewFragment()
    }

    /**
     * Hides the timer text so the cancelled countdown no longer shows; the result fragment
     * receives the action to match its flow.
     */
    private fun showBattleQuizResultFragment() {
        quizCountdownTimer?.cancel()
        timeText?.visibility = View.GONE
        showQuestionProgress()
        hideToolbarTitle()
        battleQuizResultFragment = OnboardingBattleQuizResultFragment.newInstance(action)
        loadFragment(battleQuizResultFragment!!)
    }

    /**
     * Hides the question progress, shows the review title, and opens the review for the current
     * battleId.
     */
    private fun showBattleQuizReviewFragment() {
        hideQuestionProgress()
        setReviewToolbarTitle()
        battleQuizReviewFragment = BattleQuizReviewFragment.newInstance(viewModel.battleId, true)
        loadFragment(battleQuizReviewFragment!!)
    }

    private fun setReviewToolbarTitle() {
        binding.toolbarLayout.messageText.text = getString(R.string.battle_review)
        binding.toolbarLayout.messageText.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the title's space in the toolbar while the review title
        // is shown.
        binding.toolbarLayout.titleText.visibility = View.INVISIBLE
    }

    fun doBattleRematch(battleId: String) {
    }

    private fun showQuestionProgress() {
        binding.questionProgress.visibility = View.VISIBLE
    }

    /**
     * Each non-null argument opens its own dialog, in this order: newRank, newLevel, newBadge. In
     * the ONBOARDING flow, a badge with id 4 opens the win badge dialog, whose onDismiss and
     * onDone callbacks exit onboarding.
     */
    override fun showNewBadge(
        newBadge: Badge?,
        newLevel: Rank?,
        newRank: Rank?,
    ) {
        newRank?.let {
            NewGrandmasterLevelDialog.newInstance(it).showDialogFromActivity(this)
        }

        newLevel?.let {
            NewRankDialog.newInstance(it).showDialogFromActivity(this)
        }

        newBadge?.let {
            if (BattleAction.ONBOARDING == action && 4 == it.id) {
                OnboardingWinBadgeDialog.newInstance().showDialogFromActivity(this)
            } else {
                NewBadgeDialog.newInstance(it).showDialogFromActivity(this)
            }
        }
    }

    /**
     * Cancels any previous countdown so only one runs. onTick shows whole seconds, truncated:
     * 14500 ms left displays 14. When the time runs out, the quiz is submitted with refresh and
     * the results are shown.
     */
    override fun showQuizTimer(timeInMilli: Long) {
        quizCountdownTimer?.cancel()
        quizCountdownTimer =
            object : CountDownTimer(timeInMilli, 1000) {
                override fun onFinish() {
                    DebugLog.logVerbose(
                        LogConfig.logTag,
                        "BattleQuizActivity showTimer finish submitBattleQuiz",
                    )
                    submitBattleQuiz()
                }

                override fun onTick(millisUntilFinished: Long) {
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    binding.toolbarLayout.titleText.text = getString(R.string._seconds, seconds)
                }
            }.start()
    }

    /**
     * Redraws both sides from one response. A side that is present must have non-null results, and
     * only the opponent's name is written.
     */
    private fun updateBattleQuizHeader(responseBattle: Battle2) {
        DebugLog.logVerbose(LogConfig.logTag, "updateBattleQuizHeader")
        // OpponentInfo
        responseBattle.opponent?.let {
            binding.opponentName.text = it.name
            val answerProgressAdapter =
                AnswerProgressAdapter(it.results!!.sortedWith(OpponentOrderComparator()))
            binding.opponentAnswers.adapter = answerProgressAdapter
            binding.opponentImage.loadProfileImage(it.logoUrl)
        }

        // PlayerInfo
        responseBattle.player?.let {
            val answerProgressAdapter =
                AnswerProgressAdapter(it.results!!.sortedWith(PlayerOrderComparator()))
            binding.playerAnswers.adapter = answerProgressAdapter
            binding.playerImage.loadProfileImage(it.logoUrl)
        }

        // timerDuration is in seconds, so 20 becomes 20000 ms. A null or non-positive value keeps
        // the current countdown, and any positive value restarts it.
        if (0L < (responseBattle.timerDuration ?: 0)) {
            showQuizTimer(responseBattle.timerDuration!! * 1000)
        }
    }

    /**
     * Shows the results at once without waiting for the submit response; the submit observer later
     * refreshes the header and the badge count.
     */
    override fun submitBattleQuiz() {
        viewModel.submitBattleQuizAnswers(refresh = true)
        showBattleQuizResultFragment()
    }
}
