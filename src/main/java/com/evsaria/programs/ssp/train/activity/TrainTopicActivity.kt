/*
 * Runs one training topic, swapping a summary, a question or a badge fragment in a single content
 * frame. onCreate reads the program and topic ids from the intent, gives the topic id to
 * TrainTopicViewModel, sets up the title observers and opens the summary. After that, control
 * moves through callbacks from the fragments: answers go to the view model, a wrong answer opens a
 * non-cancelable explanation dialog, and a finished summary leads on to questions. Reaching the
 * limit opens the test activity, and the back button returns to TrainActivity.
 */
package com.evsaria.programs.ssp.train.activity

import com.evsaria.programs.dto.*
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.evsaria.R
import com.evsaria.programs.dto.ProgramCourse
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.dto.Question
import com.evsaria.programs.ssp.train.fragment.BadgeEarnedFragment
import com.evsaria.programs.ssp.train.fragment.DontAgreeDialogFragment
import com.evsaria.programs.ssp.train.fragment.QuestionExplanationDialogFragment
import com.evsaria.programs.ssp.train.fragment.ShareQuestionDialogFragment
import com.evsaria.programs.ssp.train.fragment.TopicQuestionFragment
import com.evsaria.programs.ssp.train.fragment.TopicSummaryFragment
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicViewModel
import app.databinding2.ToolbarProgressBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.core.util.extensions.nonNull

class TrainTopicActivity : AppCompatActivity(),
        TopicSummaryFragment.TopicSummaryListener,
        TopicQuestionFragment.FragmentListener,
        BadgeEarnedFragment.BadgeFragmentListener {

    private val viewModel: TrainTopicViewModel by viewModel()
    private var nextButton: ImageButton? = null
    private var previousButton: ImageButton? = null
    private var summaryFragment: TopicSummaryFragment? = null
    private var questionFragment: TopicQuestionFragment? = null
    private var badgeFragment: BadgeEarnedFragment? = null
    private lateinit var binding: ToolbarProgressBinding

    private var topicId: Int = 0
    private var programId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ssp_train_topic)

        setSupportActionBar(binding.toolbar)

        // The keys and types match what TrainActivity.onTopicSelected puts. If an extra is
        // missing, the program id falls back to 5 and the topic id to 0.
        programId = intent.getIntExtra("program_id", 5)
        topicId = intent.getIntExtra("topicId", 0)
        // The topic is set on the view model before initView attaches observers and before the
        // first fragment is created.
        viewModel.setSelectedTopicId(topicId)

        initView()
        showSummaryFragment()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.back_button).setOnClickListener { v -> onBackClicked(v) }
        // The course name from the topic UI fills the title, and the topic name fills the subtitle
        // below it.
        viewModel.getTopicUI().observe(this, Observer { setQuestionTitle(it) })
        // the stored topic is null until the topic has been fetched once
        viewModel.getTopicLiveData().nonNull().observe(this, Observer { setTopicName(it) })
    }

    private fun onBackClicked(view: View) {
        // The view model's topic version goes into TrainActivity's course id slot. A positive
        // value reopens that topic list directly, and 0 reopens the subject list. finish removes
        // this screen, so it is not left under the new one.
        startActivity(TrainActivity.createIntent(this, programId, viewModel.getTopicVersion()))
        finish()
    }

    private fun setQuestionTitle(course: ProgramCourse) {
        binding.titleText.text = course.name
    }

    /**
     * Unlike in TrainActivity, no back stack entry is added, so switching between summary,
     * question and badge views does not build up a Back history.
     */
    private fun loadFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(binding.contentFrame.id, fragment, fragment.javaClass.simpleName)
                .commitAllowingStateLoss()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_train_topic, menu)
        return true
    }

    /**
     * The summary item deactivates the view model before the summary fragment replaces the current
     * view. Unknown items are passed to the superclass, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = true

        when (item.itemId) {
            R.id.menu_train_topic_summary -> {
                viewModel.setActive(false)
                showSummaryFragment()
            }

            R.id.menu_train_topic_share -> showShareDialog()

            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onShowProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun setTopicName(topic: ProgramTopic) {
        binding.subtitleText.text = topic.name
    }

    /**
     * A visible explanation is made non-cancelable, so Back or a touch outside cannot dismiss it.
     * The hidden variant stays cancelable.
     */
    override fun setExplanationVisible(visible: Boolean) {
        val dialog: DialogFragment
        dialog = QuestionExplanationDialogFragment.newInstance(visible)

        if (visible)
            dialog.isCancelable = false
        else
            dialog.isCancelable = true

        dialog.show(supportFragmentManager.beginTransaction(), "Question Explanation")
    }

    override fun onActionClicked() {
        val dialog = DontAgreeDialogFragment.newInstance()
        dialog.isCancelable = true
        dialog.show(supportFragmentManager.beginTransaction(), "Dont Agree")
    }

    /**
     * If loading fails, the screen falls back to the topic summary.
     */
    override fun onLoadFailed() {
        showSummaryFragment()
    }

    override fun onAnswerText(badge: String) {
        showBadge(badge)
    }

    fun showShareDialog() {
        val fragment = ShareQuestionDialogFragment.newInstance()
        fragment.isCancelable = true
        fragment.show(supportFragmentManager.beginTransaction(), "Share Question")
    }

    /**
     * Each show method builds a fresh fragment and replaces whatever is in the frame. The
     * navigation buttons are hidden for the summary and the badge and shown only for questions.
     */
    fun showSummaryFragment() {
        nextButton?.visibility = View.INVISIBLE
        previousButton?.visibility = View.INVISIBLE
        summaryFragment = TopicSummaryFragment.newInstance(topicId)
        loadFragment(summaryFragment!!)
    }

    fun showQuestionFragment() {
        nextButton?.visibility = View.VISIBLE
        previousButton?.visibility = View.VISIBLE
        questionFragment = TopicQuestionFragment.newInstance(topicId)
        loadFragment(questionFragment!!)
    }

    fun showBadge(badge: String) {
        nextButton?.visibility = View.INVISIBLE
        previousButton?.visibility = View.INVISIBLE
        badgeFragment = BadgeEarnedFragment.newInstance(badge)
        loadFragment(badgeFragment!!)
    }

    /**
     * The answer is submitted first, so isLastAnswerCorrect reflects this answer when it is
     * checked below.
     */
    override fun onItemSelected(question: Question, id: Long, position: Int) {
        viewModel.submitAnswer(question, id, position)
        // Reacts whenever a question fragment has been created
        if (questionFragment != null && questionFragment?.isVisible != null) {
            questionFragment?.showCardView()
            // Only an incorrect answer opens the explanation, and it opens in its non-cancelable
            // form.
            if (!viewModel.isLastAnswerCorrect()) {
                setExplanationVisible(true)
            }
        }
    }

    override fun onLimitReached() {
        // This activity is not finished, so it remains below the test activity.
        startActivity(TrainTopicTestActivity.createIntent(this, programId, topicId))
    }

    override fun onTopicFinished() {
        showQuestionFragment()
    }
}
