/*
 * Runs a topic test inside one activity by swapping fragments into the binding's container as the
 * user moves through the test intro, questions, result, review, mastery badge and rank screens.
 * Each show method first restyles the shared toolbar and header labels, then replaces the fragment
 * and keeps a reference to it so onBackPressed can tell which screen is visible. The activity
 * implements the fragments' listener interfaces, so their callbacks return here to pick the next
 * screen or to pass answers to the Koin-provided view model. Topic and program ids arrive as JSON
 * strings in the intent: the topic id is loaded into the view model in onCreate, and the program
 * id is read on close to build the intent back to TrainActivity.
 */
package com.evsaria.programs.ssp.train.activity

import com.evsaria.programs.dto.*
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.ProgressFrameBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.test.TestQuestionAdapter
import com.evsaria.R
import com.evsaria.core.util.extensions.toJson
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.programs.ssp.train.fragment.NewRankFragment
import com.evsaria.programs.ssp.train.fragment.TopicMasteryBadgeFragment
import com.evsaria.programs.ssp.train.fragment.TopicTestFragment
import com.evsaria.programs.ssp.train.fragment.TopicTestQuestionDialogFragment
import com.evsaria.programs.ssp.train.fragment.TopicTestQuestionFragment
import com.evsaria.programs.ssp.train.fragment.TopicTestResultFragment
import com.evsaria.programs.ssp.train.fragment.TopicTestReviewFragment
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicTestViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TrainTopicTestActivity : AppCompatActivity(),
        TopicTestFragment.TopicTestListener,
        TopicTestQuestionFragment.QuestionFragmentListener,
        TopicTestResultFragment.FragmentListener,
        TopicMasteryBadgeFragment.TopicMasteryBadgeListener,
        TopicTestReviewFragment.FragmentListener,
        TestQuestionAdapter.AdapterListener {

    /**
     * Created on first access through Koin; it loads the topic, collects answers, resets the topic
     * status on a retake and supplies trainId when the test closes.
     */
    private val viewModel: TrainTopicTestViewModel by viewModel()

    private lateinit var binding: ProgressFrameBinding

    /**
     * Filled by the topicLiveData observer and shown as the light toolbar title; it stays empty
     * until the topic has loaded.
     */
    private var topicName: String = ""
    private var topicId: Int = 0

    private fun showTopicAndSubjectNames() {
        findViewById<TextView>(R.id.topic_name_textview)
            .visibility = View.VISIBLE

        findViewById<TextView>(R.id.subject_name_textview)
            .visibility = View.VISIBLE
    }

    private fun hideTopicAndSubjectNames() {
        findViewById<TextView>(R.id.topic_name_textview)
            .visibility = View.GONE

        findViewById<TextView>(R.id.subject_name_textview)
            .visibility = View.GONE
    }

    private fun showQuestionNo() {
        findViewById<TextView>(R.id.question_no_textview)
            .visibility = View.VISIBLE
    }

    private fun hideQuestionNo() {
        findViewById<TextView>(R.id.question_no_textview)
            .visibility = View.GONE
    }

    /**
     * White toolbar with a dark title, used by the result, review, badge and rank screens;
     * topicName is read at call time, so a call made before the topic loads shows an empty title.
     */
    private fun setupLightToolbar() {
        findViewById<TextView>(R.id.toolBarTitle).also {
            it.setTextColor(resources.getColor(R.color.dark_grey_blue))
            it.text = topicName
        }

        findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundColor(resources.getColor(R.color.white))

        findViewById<ImageView>(R.id.back_button)
            .setImageResource(R.drawable.toolbar_arrow_left)
    }

    /**
     * Dark toolbar with a fixed evaluation title for the intro screen; showTopicTestQuestion does
     * not restyle it, so the question screen keeps this look.
     */
    private fun setupTestToolbar() {
        findViewById<TextView>(R.id.toolBarTitle).also {
            it.setTextColor(resources.getColor(R.color.white))
            it.text = getString(R.string.evaluation)
        }

        findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundColor(
                resources.getColor(R.color.dark_grey_blue)
            )

        findViewById<ImageView>(R.id.back_button)
            .setImageResource(R.drawable.ic_arrow_back_white)
    }

    private fun initView() {
        findViewById<ImageView>(R.id.back_button).setOnClickListener {
            onBackPressed()
        }

        // Both observers are tied to this activity's lifecycle and write into the header labels
        // that the show methods hide or reveal.
        viewModel.evaluationUI.observe(this) { evaluationUI ->
            findViewById<TextView>(R.id.subject_name_textview).text = evaluationUI.name
        }

        viewModel.topicLiveData.observe(this) { topic ->
            findViewById<TextView>(R.id.topic_name_textview).text = topic.name
            // The !! throws if a loaded topic has a null name.
            topicName = topic.name!!
        }
    }

    override fun onContinue() {
        showRankFragment()
    }

    /**
     * Fragment references are kept for visibility checks; after each replace, the older references
     * point at removed fragments whose isVisible is false.
     */
    private var masteryBadgeFragment: TopicMasteryBadgeFragment? = null

    fun showMasteryBadge() {
        setupLightToolbar()
        hideQuestionNo()
        hideTopicAndSubjectNames()

        masteryBadgeFragment =
            TopicMasteryBadgeFragment.newInstance().also { fragment1 -> loadFragment(fragment1) }
    }

    private var topicFragment: TopicTestFragment? = null

    fun showTopicTest() {
        showTopicAndSubjectNames()
        setupTestToolbar()
        hideQuestionNo()

        topicFragment = TopicTestFragment.newInstance().also { fragment1 -> loadFragment(fragment1) }
    }

    private var questionFragment: TopicTestQuestionFragment? = null
    /**
     * Only reveals the question number, because it is reached through onShowQuestions from the
     * intro screen, which has already set the toolbar and header.
     */
    fun showTopicTestQuestion() {
        showQuestionNo()

        questionFragment = TopicTestQuestionFragment.newInstance()
            .also { fragment1 -> loadFragment(fragment1) }
    }

    override fun onShowQuestions() {
        showTopicTestQuestion()
    }

    private var resultFragment: TopicTestResultFragment? = null

    fun showTestResult() {
        setupLightToolbar()
        hideQuestionNo()
        hideTopicAndSubjectNames()

        resultFragment = TopicTestResultFragment.newInstance()
            .also { fragment1 -> loadFragment(fragment1) }
    }

    fun showTestReview() {
        setupLightToolbar()
        hideQuestionNo()
        hideTopicAndSubjectNames()

        reviewFragment = TopicTestReviewFragment.newInstance()
            .also { fragment1 -> loadFragment(fragment1) }
    }

    /**
     * replace removes whatever fragment the container holds and tags the new one with its class's
     * simple name; commit is asynchronous, so the new fragment is not visible right after this
     * returns.
     */
    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(binding.container.id, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    override fun onAccept() {
        showMasteryBadge()
    }

    override fun setPageIndicator(questionNo: String) {
        findViewById<TextView>(R.id.question_no_textview).text = questionNo
    }

    override fun onClose() {
        // Decodes the JSON program id written by createIntent, opens TrainActivity with it and the
        // view model's trainId, and finishes this activity so back cannot return to the test.
        val programIdJson = intent.getStringExtra("EXTRA_PROGRAM_ID")
        val programId: Int = Gson().fromJson(programIdJson, object : TypeToken<Int>() {}.type)
        val intent: Intent = TrainActivity.createIntent(this, programId, viewModel.trainId)
        startActivity(intent)
        finish()
    }

    override fun onAnswerSelected(question: TestQuestion, answer: Long, timeTaken: Int) {
        viewModel.addUserAnswer(question, answer, timeTaken)
        // The safe call skips the button step when no question fragment has been shown.
        questionFragment?.showQuestionButton()
    }

    override fun onBackPressed() {
        // Leaving a running test needs confirmation; from the review, go back to the result
        if (questionFragment?.isVisible == true) {
            // Choosing yes calls onClose directly, so the test is left without reaching the result
            // screen.
            AlertDialog.Builder(this@TrainTopicTestActivity).setPositiveButton(
                    R.string.yes
                ) { dialog1, _ ->
                dialog1.dismiss()
                onClose()
            }
                .setNegativeButton(R.string.no) { dialog1, _ -> dialog1.dismiss() }
                .setMessage(R.string.cancel_test_dialog)
                .create()
                .show()
        } else {
            when {
                // Example: on the review screen, back shows the result; pressing back again on the
                // result closes to TrainActivity.
                reviewFragment?.isVisible == true -> showTestResult()
                else -> onClose()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ssp_train_topic_test)

        // Decodes the JSON string that createIntent stores with toJson.
        topicId = Gson().fromJson(intent.getStringExtra("EXTRA_TOPIC_ID"),
            object : TypeToken<Int>() {}.type)
        viewModel.loadTopic(topicId)

        initView()

        // The intro screen is shown on every onCreate, because savedInstanceState is not checked.
        showTopicTest()
    }

    override fun onHideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onShowProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onTakeTest() {
        // The status is reset before the intro screen is shown again, so a retake starts from a
        // cleared state.
        viewModel.resetTopicStatus()
        showTopicTest()
    }

    override fun onReview() {
        showTestReview()
    }

    override fun onReviewQuestionSelected() {
        // The question opens as a cancelable dialog on top of the review screen rather than
        // replacing the container, so the review stays visible underneath.
        val fragment = TopicTestQuestionDialogFragment.newInstance()
        fragment.isCancelable = true
        fragment.show(supportFragmentManager.beginTransaction(), "TestQuestionReview")
    }

    /**
     * Flow: onShowQuestions opens questions, onTestFinished the result, onAccept the badge and
     * onContinue the rank screen.
     */
    override fun onTestFinished() = showTestResult()

    private var rankFragment: NewRankFragment? = null

    fun showRankFragment() {
        setupLightToolbar()
        hideQuestionNo()
        hideTopicAndSubjectNames()

        rankFragment = NewRankFragment.newInstance().also { fragment1 -> loadFragment(fragment1) }
    }

    private var reviewFragment: TopicTestReviewFragment? = null

    companion object {
        // Extras are passed JSON-encoded
        fun createIntent(context: Context, programId: Int, topicId: Int): Intent {
            // These extra keys must match the strings read in onCreate and onClose.
            val intent: Intent = Intent(context, TrainTopicTestActivity::class.java)
            intent.putExtra("EXTRA_PROGRAM_ID", programId.toJson())
            intent.putExtra("EXTRA_TOPIC_ID", topicId.toJson())
            return intent
        }
    }
}
