/*
 * Shows a read-only review of the shared view model's current test question inside an alert
 * dialog. onCreateDialog inflates the dialog layout, stores its question container in
 * questionLayout, and then calls onViewCreated itself so the question card is added to that
 * container before the dialog is built. bindQuestion fills the card in three passes: an image with
 * a tap-to-enlarge toggle, the question text as either a MathView or an HTML TextView, and an
 * answer grid that highlights the correct option with its explanation and marks the user's wrong
 * choice. Every stored string goes through processText before it is shown.
 */
package com.evsaria.programs.ssp.train.fragment

import com.evsaria.programs.ssp.train.viewmodel.*
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.gridlayout.widget.GridLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evsaria.R
import com.evsaria.core.util.MathViewStyler
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicTestViewModel
import com.evsaria.util.Logger
import com.evsaria.util.StringHelper
import io.github.kexanie.library.MathView
import app.math.MathTextStyler
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Topic Test questions review for SSP
 */
class TopicTestQuestionDialogFragment : AppCompatDialogFragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the dialog reads the same
     * TrainTopicTestViewModel instance as TopicTestQuestionFragment.
     */
    private val viewModel by sharedViewModel<TrainTopicTestViewModel>()
    /**
     * Null until onCreateDialog finds it; onViewCreated adds the card through a safe call, so with
     * a null container the card is silently dropped.
     */
    private var questionLayout: LinearLayout? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to an activity.
        val builder = AlertDialog.Builder(activity!!)

        // Get the layout from xml
        val dialogView = activity!!.layoutInflater.inflate(R.layout.dialog_ssp_test_question_review, null)
        questionLayout = dialogView.findViewById(R.id.question_layout)
        // Must run after questionLayout is assigned; called earlier, the question card would have
        // no container to go into.
        onViewCreated(dialogView, savedInstanceState)

        //hide the dialog
        dialogView.findViewById<Button>(R.id.close_button).setOnClickListener { dismiss() }
        dialogView.findViewById<ImageButton>(R.id.close_icon).setOnClickListener { dismiss() }

        builder.setView(dialogView)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        return builder.create().also { it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
    }

    /**
     * The content is added here and this is called from onCreateDialog, since onCreateView returns
     * no view; questionLayout was set while the dialog was being built.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws NullPointerException if the view model has no current question, so the dialog
        // must only be opened once one exists.
        val currentQuestion = viewModel.getCurrentQuestion()!!
        // Only type 1 is rendered, as multiple choice; any other type leaves the container empty
        // and logs at fatal level.
        when (currentQuestion.questionType) {
            1 -> {
                // Inflated with attachToRoot false so the container's layout params apply, then
                // added explicitly below.
                val questionView = activity!!.layoutInflater
                    .inflate(R.layout.layout_ssp_mchoice_test_review_question, questionLayout, false)
                bindQuestion(currentQuestion, questionView)
                questionLayout?.addView(questionView)
            }
            else -> {
                Logger.logFatal("com.evsaria.log", "question is not multichoice, question type not supported")
            }
        }
    }

    private fun bindQuestion(question: TestQuestion, view: View) {
        bindImages(question, view)
        bindQuestionText(question, view)
        addAnswersLayout(question, view)
    }

    /**
     * With no URL the whole image section is gone. Otherwise the thumbnail shows, and tapping it
     * loads the same URL into the large view and swaps the two. Tapping the large view swaps back
     * without reloading.
     */
    private fun bindImages(question: TestQuestion, view: View) {
        val imageLayout = view.findViewById<RelativeLayout>(R.id.image_layout)
        val imageView = view.findViewById<ImageView>(R.id.question_small_image)
        val largeImageView = view.findViewById<ImageView>(R.id.question_large_image)

        if (question.imageUrl.isNullOrEmpty()) {
            imageLayout.visibility = GONE
        } else {
            largeImageView.visibility = GONE
            imageView.visibility = VISIBLE
            // DiskCacheStrategy.ALL caches the source image too, so the larger load on tap can be
            // served from disk.
            Glide.with(view.context)
                .load(question.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }

        imageView.setOnClickListener {
            largeImageView.visibility = VISIBLE
            imageView.visibility = GONE
            Glide.with(view.context)
                .load(question.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(largeImageView)
        }

        largeImageView.setOnClickListener {
            largeImageView.visibility = GONE
            imageView.visibility = VISIBLE
        }
    }

    /**
     * The inflated grid is assumed to hold five option children at indices 0 to 4. Unused ones are
     * hidden by answer count: 3 answers hides indices 3 and 4, leaving 0 to 2 for bindAnswers. Any
     * other count, including null answers, hides nothing.
     */
    private fun addAnswersLayout(question: TestQuestion, view: View) {
        val answersContainer = view.findViewById<LinearLayout>(R.id.answers_container)
        val inflater = LayoutInflater.from(view.context)
        val optionsLayout = inflater
            .inflate(R.layout.layout_ssp_mchoice_test_review_question_answers, answersContainer, false) as GridLayout
        optionsLayout.layoutParams.height = LayoutParams.MATCH_PARENT
        optionsLayout.layoutParams.width = LayoutParams.MATCH_PARENT
        // A fixed id plus isSaveEnabled lets the framework save and restore this grid's view state
        // under that id.
        optionsLayout.id = R.id.question_option_layout
        optionsLayout.isSaveEnabled = true
        answersContainer.addView(optionsLayout)

        when {
            question.answers?.size == 4 -> {
                // hide 5th answer
                optionsLayout.getChildAt(4).visibility = GONE
            }
            question.answers?.size == 3 -> {
                // hide 4th and 5th answer
                optionsLayout.getChildAt(3).visibility = GONE
                optionsLayout.getChildAt(4).visibility = GONE
            }
            question.answers?.size == 2 -> {
                // hide 3rd, 4th and 5th answer
                optionsLayout.getChildAt(2).visibility = GONE
                optionsLayout.getChildAt(3).visibility = GONE
                optionsLayout.getChildAt(4).visibility = GONE
            }
        }

        bindAnswers(question, optionsLayout)
    }

    /**
     * The question is required (!! throws on null). If the processed text is LaTeX, it is styled
     * at 16 in dark grey blue and shown in the MathView. Otherwise it is rendered as HTML in the
     * TextView.
     */
    private fun bindQuestionText(question: TestQuestion, view: View) {
        val questionTextView = view.findViewById<TextView>(R.id.question_textview)
        val questionMathView = view.findViewById<MathView>(R.id.question_mathview)

        var questionText = processText(question.question!!)

        if (StringHelper.isLatex(questionText)) {
            questionTextView.visibility = GONE
            questionMathView.visibility = VISIBLE
            val mathTextStyler: MathViewStyler = MathTextStyler()
            mathTextStyler.setTextSize(16f)
            mathTextStyler.setTextColor(view.resources.getColor(R.color.dark_grey_blue))
            questionText = mathTextStyler.format(questionText)
            questionMathView.text = questionText
        } else {
            questionMathView.visibility = GONE
            questionTextView.visibility = VISIBLE
            questionTextView.textSize = 16f
            questionTextView.text = Html.fromHtml(questionText)
        }
    }

    /**
     * Answer i binds to grid child i. Every option is disabled and unselected because this is
     * review only. One textStyler is reused across the loop, but every branch sets both text and
     * background colour before format, so no colour carries over from the previous option.
     */
    private fun bindAnswers(question: TestQuestion, optionLayout: GridLayout) {
        val answers = question.answers ?: listOf()
        val textStyler: MathViewStyler = MathTextStyler()
        textStyler.setTextSize(14f)
        for (i in answers.indices) {
            val optionView = optionLayout.getChildAt(i) as ConstraintLayout
            val answerText = optionView.findViewById<MathView>(R.id.answer_text)
            val explanationText = optionView.findViewById<MathView>(R.id.explanation_text)
            val answerLayout = optionView.findViewById<RelativeLayout>(R.id.answer_layout)
            val explanationLayout = optionView.findViewById<RelativeLayout>(R.id.explanation_layout)

            // The child's view id is replaced by the answer's id.
            optionView.id = answers[i].id.toInt()

            optionView.isEnabled = false
            optionView.isSelected = false

            // Throws if correctAnswerId is null. The user's choice is checked only for wrong
            // options, so a correct choice looks the same as any correct answer. Example: correct
            // id 7, user id 5 gives option 7 in primary colour with its explanation and option 5
            // in accent colour.
            if (question.correctAnswerId!! == answers[i].id) {
                // correct answer
                explanationLayout.visibility = VISIBLE
                textStyler.setTextColor(optionView.resources.getColor(R.color.white))
                textStyler.setBackgroundColor(optionView.resources.getColor(R.color.new_primary_color))
                answerLayout.setBackgroundColor(optionView.resources.getColor(R.color.new_primary_color))

                val explanationTextStyler: MathViewStyler = MathTextStyler()
                explanationTextStyler.setTextSize(14f)
                explanationTextStyler.setTextColor(optionView.resources.getColor(R.color.dark_grey_blue))
                explanationTextStyler.setBackgroundColor(optionView.resources.getColor(R.color.explanation_color))
                // The explanation is required on the correct option and has its own styler, so the
                // answer styler's colours stay unchanged.
                explanationText.text = explanationTextStyler.format(processText(question.explanation!!))
            } else {
                // incorrect answer
                explanationLayout.visibility = GONE
                if (answers[i].id == question.userAnswerId) {
                    // this is the answer the user chose
                    textStyler.setTextColor(optionView.resources.getColor(R.color.white))
                    textStyler.setBackgroundColor(optionView.resources.getColor(R.color.new_accent_color))
                    answerLayout.setBackgroundColor(optionView.resources.getColor(R.color.new_accent_color))
                } else {
                    // neither correct nor chosen by the user
                    textStyler.setTextColor(optionView.resources.getColor(R.color.dark_grey_blue))
                    textStyler.setBackgroundColor(optionView.resources.getColor(R.color.theme_gray_medium))
                    answerLayout.setBackgroundColor(optionView.resources.getColor(R.color.theme_gray_medium))
                }
            }
            // A null answer becomes an empty string before processing.
            answerText.text = textStyler.format(processText(answers[i].answer ?: ""))
        }
    }

    /**
     * Decodes with StringHelper.decodeBase64, falls back to an empty string when that returns
     * null, then applies stripParagraphTags and cleanHtml in that order.
     */
    private fun processText(string: String): String {
        var result = string
        result = StringHelper.decodeBase64(result) ?: ""
        result = StringHelper.stripParagraphTags(result)
        result = StringHelper.cleanHtml(result)
        return result
    }

    /**
     * Both factories return a fresh instance with no arguments; all content comes from the shared
     * view model.
     */
    companion object {
        fun create(): TopicTestQuestionDialogFragment {
            return TopicTestQuestionDialogFragment()
        }

        fun newInstance(): TopicTestQuestionDialogFragment = create()
    }
}
