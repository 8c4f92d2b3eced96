/*
 * Runs a timed head-to-head quiz battle screen, swapping between quiz, result and review fragments
 * in one container based on battle status. Two view-model LiveData streams feed it: the status
 * stream picks which fragment to show, and the quiz-response stream rebinds both players' scores
 * and answer lists and moves to results once the battle is finished. Each bind with a positive
 * timer duration restarts a single countdown, whose expiry submits the quiz the same way the quit
 * dialog does. Leaving the screen, or asking for a rematch, opens the battle selection screen with
 * the stored program and ids and finishes this activity.
 */
package com.evsaria.programs.ssp.battle.activity

import com.evsaria.programs.ssp.battle.viewmodel.*
import battle.*
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ui.battle.AnswerListAdapter
import com.evsaria.R
import com.evsaria.programs.dto.QuestionResult
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.programs.ssp.battle.fragment.BattleQuizFragment
import com.evsaria.programs.ssp.battle.fragment.BattleQuizResultFragment
import com.evsaria.programs.ssp.battle.fragment.BattleQuizReviewFragment
import com.evsaria.programs.ssp.battle.fragment.BattleQuizReviewQuestionDialogFragment
import com.evsaria.programs.ssp.battle.viewmodel.BattleQuizViewModel
import com.evsaria.util.Logger
import api.DataUIModel as Consumable
import app.databinding2.MainScreenBinding
import app.media.loadProfileImage
import app.notify2.Medals
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.test.TestQuestionAdapter
import battle.BattleQuizResponse
import battle.BattlePlayer
import java.util.concurrent.TimeUnit

class BattleQuizActivity :
    AppCompatActivity(),
    BattleQuizFragment.BattleQuizListener,
    BattleQuizResultFragment.BattleQuizResultListener,
    BattleQuizReviewFragment.FragmentListener,
    TestQuestionAdapter.AdapterListener {

    /**
     * Must be assigned in onCreate before any observer, click listener or timer callback touches a
     * view.
     */
    private lateinit var binding: MainScreenBinding
    /**
     * Fragment references are kept so onBackPressed can check which screen is visible and the quiz
     * fragment can be told to show its submit button.
     */
    private var quizFragment: BattleQuizFragment? = null
    private var resultFragment: BattleQuizResultFragment? = null
    private var reviewFragment: BattleQuizReviewFragment? = null
    private var timerText: TextView? = null
    private val viewModel: BattleQuizViewModel by viewModel()
    private var timer: CountDownTimer? = null
    /**
     * Defaults match the intent-extra fallbacks in onCreate, so a missing extra leaves them
     * unchanged.
     */
    private var programId = 5
    private var courseId = 0
    private var topicId = 0
    private var battleId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ssp_battle_quiz)

        // The courseId and topicId extras are stored through setQuestionIndex and setAnswerCount,
        // and showBattleSelectionActivity reads them back with the matching getters to build the
        // next intent.
        programId = intent.getIntExtra("program_id", 5)
        courseId = intent.getIntExtra("courseId", 0)
        topicId = intent.getIntExtra("topicId", 0)
        battleId = intent.getStringExtra("battleId") ?: ""
        viewModel.setBattleId(battleId)
        viewModel.setProgramId(programId)
        viewModel.setQuestionIndex(courseId)
        viewModel.setAnswerCount(topicId)
        // Observers are attached after this request, so the reply reaches them through LiveData
        // whenever it arrives.
        viewModel.getBattleQuizStatus(true)

        viewModel.getBattleQuizStatusLiveData().observe(this) { consumable: Consumable<BattleQuizResponse> ->
            if (consumable.consume() == null) return@observe

            if (consumable.isLoading) onShowProgress() else onHideProgress()
            val battleStatusResponse: BattleQuizResponse? =
            consumable.data

            // Status levelTwo or levelThree shows the quiz; statusFinished binds scores and shows
            // results; any other status, or a null response, changes nothing.
            when (battleStatusResponse?.status) {
                Medals.levelTwo, Medals.levelThree -> showBattleQuizFragment()
                Medals.statusFinished -> {
                    // The finished battle's counts, as Submit's reply binds them
                    bindResult(battleStatusResponse)
                    timer?.cancel()
                    showBattleQuizResultFragment()
                }
                else -> return@observe
            }
        }

        viewModel.getBattleQuizResponseLiveData()
            .observe(this) { consumable: Consumable<BattleQuizResponse> ->
                if (consumable.isLoading) onShowProgress() else onHideProgress()
                val battleQuizResponse = consumable.data

                // Scores are rebound on every non-null reply, not only at the end, so the score
                // views track each answer submission.
                if (battleQuizResponse != null) {
                    bindResult(battleQuizResponse)

                    if (battleQuizResponse.status == Medals.statusFinished) {
                        // A result fragment already shown means the timer was cancelled when it
                        // opened.
                        if (resultFragment == null) {
                            timer?.cancel()
                        }

                        showBattleQuizResultFragment()
                    }
                } else Logger.instance.logVerbose(
                    "com.example.log",
                    "getBattleQuizResponseLiveData data is null"
                )
            }

        initView()
    }

    /**
     * Fills the opponent and player panels from one response and, when the response carries a
     * duration, restarts the countdown.
     */
    private fun bindResult(battleQuizResponse: BattleQuizResponse) {
        battleQuizResponse.opponent?.let { opponent: BattlePlayer ->
            binding.subtitleText.text = opponent.firstName
            binding.detailText.text = getString(R.string._correct, opponent.correctAnswers)
            // Incorrect is answered minus correct, e.g. 7 answered with 5 correct shows 2.
            // answeredQuestions, correctAnswers and questionResult must be non-null here, as !!
            // throws on null.
            binding.statusText.text =
                getString(R.string._incorrect, (opponent.answeredQuestions!! - opponent.correctAnswers!!))
            // Results are sorted by ascending questionId so both answer strips list questions in
            // the same order.
            binding.listView.adapter = AnswerListAdapter(opponent.questionResult!!.sortedWith(OpponentAnswerComparator()))
            binding.iconImage.loadProfileImage(opponent.profileUrl)
        }

        battleQuizResponse.player?.let { participant: BattlePlayer ->
            binding.captionText.text = getString(R.string._correct, participant.correctAnswers)
            binding.footerText.text =
                getString(R.string._incorrect, (participant.answeredQuestions!! - participant.correctAnswers!!))
            binding.secondaryList.adapter = AnswerListAdapter(participant.questionResult!!.sortedWith(PlayerAnswerComparator()))
            binding.thumbImage.loadProfileImage(participant.profileUrl)
        }

        // timerDuration is in seconds; 30 becomes a 30000 ms countdown. Null or zero skips the
        // restart and leaves any running timer as is.
        val interval = battleQuizResponse.timerDuration ?: 0

        if (interval > 0) {
            showQuizTimer(interval * 1000L)
        }
    }

    private fun hideQuestionProgress() {
        binding.contentLayout.visibility = View.GONE
    }

    /**
     * Both answer lists get a horizontal layout and an empty adapter up front, so bindResult only
     * has to swap in a filled adapter.
     */
    private fun initView() {
        binding.badgeImage.setOnClickListener { showBattleQuizResultFragment() }
        binding.headerImage.setOnClickListener { onBackPressed() }

        binding.secondaryList.apply {
            layoutManager = LinearLayoutManager(this@BattleQuizActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = AnswerListAdapter(emptyList())
        }

        binding.listView.apply {
            layoutManager = LinearLayoutManager(this@BattleQuizActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = AnswerListAdapter(emptyList())
        }
    }

    /**
     * replace removes whatever fragment held the container, tagging the new one with its class's
     * simple name. commitAllowingStateLoss lets the commit run even after the activity's state is
     * saved, at the cost of that change not being restored.
     */
    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment, fragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    private fun showRootLayout() {
        binding.rootLayout.visibility = View.VISIBLE
    }

    private fun hideRootLayout() {
        binding.rootLayout.visibility = View.GONE
    }

    private fun showBattleQuizFragment() {
        showQuestionProgress()
        hideRootLayout()
        quizFragment = BattleQuizFragment.newInstance()
        loadFragment(quizFragment!!)
    }

    /**
     * Cancels the countdown first so an expiring timer cannot submit again once results are on
     * screen.
     */
    private fun showBattleQuizResultFragment() {
        timer?.cancel()
        timerText?.visibility = View.GONE

        showQuestionProgress()
        hideRootLayout()
        resultFragment = BattleQuizResultFragment.newInstance()
        loadFragment(resultFragment!!)
    }

    private fun showBattleQuizReviewFragment() {
        hideQuestionProgress()
        showRootLayout()
        reviewFragment = BattleQuizReviewFragment.newInstance()
        loadFragment(reviewFragment!!)
    }

    private fun showQuestionProgress() {
        binding.contentLayout.visibility = View.VISIBLE
    }

    /**
     * The old timer is cancelled before a new one is built, so at most one countdown runs.
     */
    private fun showQuizTimer(duration: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // toSeconds truncates, so 29999 ms left shows 29.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                binding.titleText.text = getString(R.string._seconds, seconds)
            }

            override fun onFinish() {
                Logger.instance.logVerbose("com.example.log", "BattleQuizActivity showTimer onFinish submitBattleQuiz")
                submitBattleQuiz()
            }
        }.start()
    }

    /**
     * finish() removes this activity, so going back from the selection screen does not return to a
     * finished battle.
     */
    private fun showBattleSelectionActivity(battleId: String?) {
        Logger.instance.logVerbose(
            "com.example.log",
            "BattleQuizActivity showBattleSelectionActivity course " +
                viewModel.getQuestionIndex() + "topic " + viewModel.getAnswerCount()
        )

        val intent = BattleSelectionActivity.createIntent(
            this, viewModel.getProgramId(), viewModel.getQuestionIndex(),
            viewModel.getAnswerCount(), battleId
        )

        startActivity(intent)
        finish()
    }

    override fun doBattleRematch(battleId: String?) = showBattleSelectionActivity(battleId)

    override fun onQuestionAnswered(
        question: TestQuestion,
        answerId: Long,
        selectedOption: Int
    ) {
        // The answer is recorded and sent at once with false, unlike the true that
        // submitBattleQuiz passes.
        viewModel.addUserAnswer(question, answerId, selectedOption)
        viewModel.submitBattleQuizAnswers(false)
        quizFragment?.showSubmitButton()
    }

    override fun onBackPressed() {
        // The quit dialog is built on every back press but shown only while the quiz fragment is
        // visible; a Yes submits the quiz.
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setPositiveButton(R.string.yes) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            submitBattleQuiz()
        }
        dialogBuilder.setNegativeButton(R.string.no) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        dialogBuilder.setMessage(R.string.cancel_battle_dialog)
        val questionQuitDialog = dialogBuilder.create()

        when {
            quizFragment?.isVisible == true -> {
                questionQuitDialog.show()
            }
            // From review, back returns to results; from results or any other state it leaves with
            // a null battle id.
            reviewFragment?.isVisible == true -> showBattleQuizResultFragment()
            else -> showBattleSelectionActivity(null)
        }
    }

    override fun showQuestionReview() {
        val customView = BattleQuizReviewQuestionDialogFragment.newInstance()
        customView.isCancelable = true
        customView.show(supportFragmentManager.beginTransaction(), "BattleQuestionReview")
    }

    override fun showBattleReview() = showBattleQuizReviewFragment()

    /**
     * Results are shown right after the request is sent without waiting for the reply; the
     * response observer fills in the scores when it arrives.
     */
    override fun submitBattleQuiz() {
        viewModel.submitBattleQuizAnswers(true)
        showBattleQuizResultFragment()
    }

    override fun onHideProgress() {
        binding.loadingBar.visibility = View.GONE
    }

    override fun onShowProgress() {
        binding.loadingBar.visibility = View.VISIBLE
    }

    /**
     * The timer is dropped on pause and is not restarted on resume; only a later bindResult with a
     * positive duration starts a new one.
     */
    override fun onPause() {
        timer?.cancel()
        timer = null
        super.onPause()
    }

    /**
     * Casts each element to QuestionResult, so any other element type throws ClassCastException;
     * orders by questionId, the same as OpponentAnswerComparator.
     */
    class PlayerAnswerComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T) =
            compareValues((o1 as QuestionResult).questionId, (o2 as QuestionResult).questionId)
    }

    class OpponentAnswerComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T) =
            compareValues((o1 as QuestionResult).questionId, (o2 as QuestionResult).questionId)
    }
}
