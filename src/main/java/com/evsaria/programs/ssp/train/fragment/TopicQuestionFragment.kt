/*
 * Shows a topic's questions one at a time in an AdapterViewFlipper and reports progress, limits
 * and errors to the host activity through FragmentListener. LiveData from the shared
 * TrainTopicViewModel flows into onQuestionsChanged, which stores each batch in the view model and
 * rebuilds the adapter. It also flows into onAnswerChanged, which pushes mastery and score updates
 * back to the view model. The Next button steps through the flipper, and when it runs out, answers
 * are submitted and either a preloaded batch is published or the final submission is made. The
 * view model's active flag decides, on view creation, whether questions are fetched and, on
 * detach, whether answers are submitted or the position is saved.
 */
package com.evsaria.programs.ssp.train.fragment

import com.evsaria.programs.ssp.train.viewmodel.*
import com.evsaria.programs.dto.*
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import api.DataUIModel
import api.GenericUIModel
import app.databinding2.SspTopicQuestionBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.quiz.QuestionAdapter
import com.evsaria.R
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.dto.Question
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicViewModel
import com.evsaria.util.Logger
import com.evsaria.util.StringHelper
import com.google.android.material.button.MaterialButton
import battle.GetTopicQuestionsResp
import battle.SubmitTopicQuestionAnswersResp

class TopicQuestionFragment : Fragment() {

    private lateinit var binding: SspTopicQuestionBinding
    private var listener: FragmentListener? = null
    /**
     * Obtained through Koin's sharedViewModel, so the instance belongs to the host activity and
     * its state outlives this fragment's view.
     */
    private val viewModel: TrainTopicViewModel by sharedViewModel()
    private var questionFlipper: AdapterViewFlipper? = null
    private var cardviewGroup: Group? = null
    private var explanationLayout: ConstraintLayout? = null
    private var replayLayout: ConstraintLayout? = null
    private var actionLayout: ConstraintLayout? = null
    private val nextButton: MaterialButton get() = binding.nextButton

    private var adapter: QuestionAdapter? = null

    companion object Factory {
        /**
         * The topic id travels in the arguments Bundle so it is kept when the system recreates the
         * fragment.
         */
        fun newInstance(topicId: Int): TopicQuestionFragment {
            val fragment = TopicQuestionFragment()
            val args = Bundle()
            args.putInt("topicId", topicId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The new adapter is kept in the field as well as returned, so the field and the flipper refer
     * to the same instance.
     */
    private fun createAdapter(list: List<Question>): QuestionAdapter {
        adapter = QuestionAdapter(requireContext(), list)
        return adapter!!
    }

    private fun setupClickListeners() {
        nextButton.setOnClickListener { this.onNextClick(it) }
        explanationLayout?.setOnClickListener { this.onExplanationClick(it) }
        replayLayout?.setOnClickListener { this.onReplayClick(it) }
        actionLayout?.setOnClickListener { this.onActionClick(it) }
    }

    /**
     * The explanation card is hidden before advancing, so every question starts without it.
     */
    private fun onNextClick(view: View) {
        hideCardView()
        val moreQuestions = showNextQuestion()

        if (!moreQuestions) {
            // When a preloaded batch is waiting, answers are submitted quietly and the next batch
            // is published; only the final batch submits with point alerts (the progress shown)
            // and the check for more (the next questions asked for; code 20032 ends the topic).
            if (viewModel.nextQuestionsBatch != null) {
                viewModel.submitTopicQuestionAnswers(false, false)
                viewModel.publishNextBatch()
            } else {
                viewModel.submitTopicQuestionAnswers(true, true)
            }
        }
    }

    private fun onExplanationClick(view: View) {
        listener?.setExplanationVisible(show = false)
    }

    private fun onReplayClick(view: View) {
        // Only a correct last answer toggles the question on the replay list; any other answer
        // shows a toast saying it is already there.
        if (viewModel.isLastAnswerCorrect()) {
            viewModel.addOrRemoveQuestionFromReplayList()
        } else {
            Toast.makeText(context, R.string.already_added_to_replay_list, Toast.LENGTH_LONG).show()
        }
    }

    private fun onActionClick(view: View) {
        listener?.onActionClicked()
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and
        // registered again on the next onViewCreated.
        viewModel.topicLiveData.observe(viewLifecycleOwner, { updateProgress(it) })
        viewModel.questionStatusUI.observe(viewLifecycleOwner, { onQuestionsChanged(it) })
        viewModel.submitAnswerStatusUI.observe(viewLifecycleOwner, { onAnswerChanged(it) })
        viewModel.requestStatusUI.observe(viewLifecycleOwner, { onErrorChanged(it) })
    }

    private fun updateProgress(topic: ProgramTopic) {
        // Each badge flag equal to 1 swaps one image; a flag of 0 or a null badges object leaves
        // the current image unchanged.
        if (topic.badges?.bronze == 1) {
            binding.questionImage.setImageResource(R.drawable.ic_bronze_star)
        }
        if (topic.badges?.silver == 1) {
            binding.closeImage.setImageResource(R.drawable.ic_silver_star)
        }
        if (topic.badges?.gold == 1) {
            binding.topicImage.setImageResource(R.drawable.ic_gold_star)
        }

        // A null mastery level puts the progress bar at 0.
        binding.loadingProgress.progress = topic.masteryLevel ?: 0
        binding.questionText.text = "${topic.masteryLevel}%"
    }

    private fun onQuestionsChanged(status: DataUIModel<*>) {
        Logger.instance.logVerbose(
            "com.example.log",
            "questions observer $status"
        )
        // The flipper is hidden while loading and becomes visible again only once a non-empty list
        // arrives.
        when (status.isLoading) {
            true -> {
                listener?.onShowProgress()
                questionFlipper?.visibility = View.INVISIBLE
            }
            false -> {
                listener?.onHideProgress()
            }
        }

        // With no data yet, only the progress state above is applied.
        if (status.data == null) return

        Logger.instance.logVerbose("com.example.log", "questions response code ${status.code}")
        if (status.code == 20032) {
            listener?.onLimitReached()
        } else if (status.code == 200 || status.code == 20031 || status.code == 20030) {
            val resp = (status.data) as GetTopicQuestionsResp
            val list = resp.questions

            if (list.isNullOrEmpty()) {
                listener?.onLoadFailed()
            } else {
                viewModel.setQuestions(questions = list)
                viewModel.setStartTimeMillis(startTimeMillis = resp.sessionId ?: 0)
                viewModel.setHasNextBatch(hasNextBatch = resp.preloadQuestions ?: false)

                // The adapter is built from the view model's list after setQuestions, so the
                // flipper shows exactly what the view model holds.
                questionFlipper?.adapter = createAdapter(list = viewModel.questions)
                questionFlipper?.visibility = View.VISIBLE

                // currentBatch holds the flipper position saved in onDetach. For example, if the
                // fragment was detached on child 3, the rebuilt flipper jumps back to child 3. The
                // value is then reset to 0 so a later batch starts at its first question.
                if (viewModel.currentBatch > 0) {
                    questionFlipper?.displayedChild = viewModel.currentBatch
                }
                viewModel.setCurrentBatch(batch = 0) //reset current batch to 0
                viewModel.setHasNextBatch(hasNextBatch = resp.preloadQuestions ?: false)

                // The next batch is fetched ahead, so onNextClick can publish it without waiting
                // for the network.
                if (viewModel.hasNextBatch) {
                    viewModel.loadNextQuestionsBatch()
                }
            }
        } else {
            listener?.onLoadFailed()
        }
    }

    private fun onAnswerChanged(status: DataUIModel<*>) {
        if (status.data == null) return

        val data = (status.data) as SubmitTopicQuestionAnswersResp
        // A null mastery level is sent as 0.
        viewModel.updateTopicProgress(data.masteryLevel ?: 0, data.badges)
        viewModel.updateScores(data.currentWeekPoints, data.points)

        // Any newly earned badge name is passed to the host.
        data.newBadge?.apply {
            listener?.onAnswerText(this)
        }

        // On 20032, the limit is reported unless the badge just earned is "gold". A "silver" or
        // null badge therefore still triggers onLimitReached.
        if (status.code == 20032) {
            val newBadge = (status.data as SubmitTopicQuestionAnswersResp).newBadge
            if (!(newBadge ?: "").contentEquals("gold")) listener?.onLimitReached()
        }
    }

    private fun onErrorChanged(status: GenericUIModel) {
        when (status.isLoading) {
            true -> listener?.onShowProgress()
            else -> listener?.onHideProgress()
        }

        // A purely numeric message is treated as a string resource id and shown through the Int
        // overload of makeText; any other text is shown as it is.
        if (!status.message.isNullOrEmpty()) {
            if (StringHelper.instance.isNumeric(status.message ?: "")) {
                Toast.makeText(context, status.message!!.toInt(), Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, status.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    fun hideCardView() {
        cardviewGroup?.visibility = View.GONE
    }

    fun showNextQuestion(): Boolean {
        // A missing flipper counts as the end of the list, so onNextClick goes on to submit.
        val flipper = questionFlipper ?: return false
        // With 5 questions, child 3 advances to child 4, while at child 4 the check 5 < 5 fails
        // and false is returned.
        return if (flipper.displayedChild + 1 < flipper.count) {
            flipper.showNext()
            true
        } else false
    }

    fun showCardView() {
        cardviewGroup?.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentListener; any other context makes attachment
        // fail with a RuntimeException.
        if (context is FragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context  must implement FragmentListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getInt("topicId")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SspTopicQuestionBinding.inflate(inflater, container, false)
        val root = binding.root

        explanationLayout = root.findViewById(R.id.explanation_layout)
        cardviewGroup = root.findViewById(R.id.cardview_group)
        cardviewGroup?.visibility = View.GONE
        questionFlipper = root.findViewById(R.id.question_viewflipper)
        questionFlipper?.visibility = View.INVISIBLE
        questionFlipper?.adapter = createAdapter(list = listOf())

        setupClickListeners()
        return root
    }

    override fun onDetach() {
        super.onDetach()
        // While active, pending answers are submitted quietly; otherwise the displayed position is
        // saved for onQuestionsChanged to restore.
        if (viewModel.isActive) {
            viewModel.submitTopicQuestionAnswers(false, false)
        } else {
            viewModel.setCurrentBatch(batch = questionFlipper?.displayedChild ?: 0)
        }
        listener = null
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.clearDisposables()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Questions are requested here only when the flag was already set by an earlier view. The
        // flag is then set before observers are registered.
        if (viewModel.isActive) {
            viewModel.getTopicQuestions(showProgress = true)
        }
        viewModel.setActive(active = true)
        observeViewModel()
    }

    /**
     * Callbacks the host activity must provide for progress display, limits, load failures, badges
     * and the explanation panel.
     */
    interface FragmentListener {
        fun onItemSelected(item: Question, id: Long, position: Int)
        fun onActionClicked()
        fun onLimitReached()
        fun onAnswerText(text: String)
        fun onLoadFailed()
        fun setExplanationVisible(show: Boolean)
        fun onHideProgress()
        fun onShowProgress()
    }
}
