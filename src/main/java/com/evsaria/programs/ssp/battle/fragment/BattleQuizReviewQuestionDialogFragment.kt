/*
 * Shows one answered multiple-choice question, read-only, inside an alert dialog, taking the
 * question from the shared BattleQuizViewModel's currentQuestion. onCreateDialog inflates the
 * dialog layout and wires both close controls, and onCreateView returns that same view.
 * onViewCreated then inflates the question layout and runs bindQuestion, which fills the image,
 * the question text and the answer grid in that order. Answer colours mark the correct answer
 * together with its explanation, the user's choice when it differed, and the remaining options in
 * grey. Every stored text is passed through formatText before display.
 */
package com.evsaria.programs.ssp.battle.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.math.MathTextStyler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evsaria.R
import com.evsaria.programs.dto.Answer as TestAnswer
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.programs.ssp.battle.viewmodel.BattleQuizViewModel
import com.evsaria.util.Logger
import com.evsaria.util.StringHelper
import io.github.kexanie.library.MathView

class BattleQuizReviewQuestionDialogFragment : AppCompatDialogFragment() {

    private val viewModel: BattleQuizViewModel by sharedViewModel()

    /**
     * Set in onCreateDialog and returned from onCreateView, so it depends on the dialog being
     * created before the view is requested.
     */
    private lateinit var dialogView: View
    private var questionLayout: LinearLayout? = null

    private fun bindAnswers(question: TestQuestion, layout: GridLayout) {
        // A null answer list binds nothing and leaves the grid slots as inflated.
        val answers: List<TestAnswer> = question.answers ?: emptyList()
        // One styler is reused for every answer. Each branch below resets both colours before
        // format is called, so no answer inherits the previous one's colours; the text size is set
        // only once.
        val answerMathTextStyler = MathTextStyler()
        answerMathTextStyler.setTextSize(14f)
        for (i in answers.indices) {
            val answer = answers[i]
            // Answer i goes into grid child i, so the grid needs at least as many children as
            // answers, and each one must be a ConstraintLayout.
            val answerLayout = layout.getChildAt(i) as ConstraintLayout
            val answerTextview = answerLayout.findViewById<MathView>(R.id.answer_text)
            val explanationTextview = answerLayout.findViewById<MathView>(R.id.explanation_text)
            val answerRadioLayout: RelativeLayout = answerLayout.findViewById(R.id.answer_layout)
            val explanationLayout: RelativeLayout = answerLayout.findViewById(R.id.explanation_layout)
            // The slot's view id is replaced by the answer id converted to Int.
            answerLayout.id = answer.id.toInt()
            answerLayout.isEnabled = false
            answerLayout.isSelected = false

            // Throws if correctAnswerId is null. The correct answer is always highlighted and
            // shows its explanation, whether or not the user picked it, and explanation must then
            // be non-null.
            if (question.correctAnswerId!! == answer.id) {
                explanationLayout.visibility = View.VISIBLE
                answerMathTextStyler.setTextColor(answerLayout.resources.getColor(R.color.white))
                answerMathTextStyler.setBackgroundColor(answerLayout.resources.getColor(R.color.new_primary_color))
                answerRadioLayout.setBackgroundColor(answerLayout.resources.getColor(R.color.new_primary_color))

                val explanationMathTextStyler = MathTextStyler()
                explanationMathTextStyler.setTextSize(14f)
                explanationMathTextStyler.setTextColor(answerLayout.resources.getColor(R.color.dark_grey_blue))
                explanationMathTextStyler.setBackgroundColor(answerLayout.resources.getColor(R.color.explanation_color))
                explanationTextview.text = explanationMathTextStyler.format(formatText(question.explanation!!))
            } else {
                explanationLayout.visibility = View.GONE
                // This is reached only for wrong answers, so it marks the user's choice when it
                // differed from the correct one. For example, with correct id 7 and user id 3, the
                // id 7 slot gets the primary colour, the id 3 slot gets the accent colour, and the
                // rest stay grey.
                if (question.userAnswerId != null && answer.id == question.userAnswerId) {
                    answerMathTextStyler.setTextColor(answerLayout.resources.getColor(R.color.white))
                    answerMathTextStyler.setBackgroundColor(answerLayout.resources.getColor(R.color.new_accent_color))
                    answerRadioLayout.setBackgroundColor(answerLayout.resources.getColor(R.color.new_accent_color))
                } else {
                    answerMathTextStyler.setTextColor(answerLayout.resources.getColor(R.color.dark_grey_blue))
                    answerMathTextStyler.setBackgroundColor(answerLayout.resources.getColor(R.color.theme_gray_medium))
                    answerRadioLayout.setBackgroundColor(answerLayout.resources.getColor(R.color.theme_gray_medium))
                }
            }
            val answerText = answer.answer ?: ""
            answerTextview.text = answerMathTextStyler.format(formatText(answerText))
        }
    }

    /**
     * Applied from the inside out: the text is Base64 decoded first, then paragraph tags are
     * stripped, then the HTML is cleaned. Question, answer and explanation text must therefore
     * arrive Base64 encoded.
     */
    private fun formatText(text: String) = StringHelper.instance.cleanHtml(
            StringHelper.instance.stripParagraphTags(
                StringHelper.instance.decodeBase64(
                    text
                )
            )
        )

    private fun bindQuestion(question: TestQuestion, questionLayout: View) {
        bindImages(question, questionLayout)
        bindQuestionText(question, questionLayout)
        bindAnswerOptions(question, questionLayout)
    }

    private fun bindImages(question: TestQuestion, layout: View) {
        val imageLayout = layout.findViewById<RelativeLayout>(R.id.image_layout)
        val smallImage = layout.findViewById<ImageView>(R.id.question_small_image)
        val largeImage = layout.findViewById<ImageView>(R.id.question_large_image)

        val imageUrl = question.imageUrl

        // Without a URL the whole image area is hidden. Otherwise the small preview is loaded and
        // shown, and the large view starts hidden.
        if (imageUrl.isNullOrEmpty()) {
            imageLayout.visibility = View.GONE
        } else {
            largeImage.visibility = View.GONE
            smallImage.visibility = View.VISIBLE
            Glide.with(layout.context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(smallImage)
        }

        // Listeners are attached even when there is no URL, but in that case both views sit inside
        // the hidden image area.
        smallImage.setOnClickListener { showLargeImage(largeImage, smallImage, layout, question) }
        largeImage.setOnClickListener { showSmallImage(largeImage, smallImage) }
    }

    private fun showLargeImage(
        largeImage: ImageView,
        smallImage: ImageView,
        layout: View,
        question: TestQuestion
    ) {
        largeImage.visibility = View.VISIBLE
        smallImage.visibility = View.GONE
        // The large image is loaded on every expand. Collapsing only swaps visibility, so the
        // loaded image stays in the large view.
        Glide.with(layout.context)
            .load(question.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(largeImage)
    }

    private fun showSmallImage(largeImage: ImageView, smallImage: ImageView) {
        largeImage.visibility = View.GONE
        smallImage.visibility = View.VISIBLE
    }

    private fun bindAnswerOptions(question: TestQuestion, layout: View) {

        val answersContainer = layout.findViewById<LinearLayout>(R.id.answers_container)

        val inflater = LayoutInflater.from(layout.context)
        val answersLayout = inflater.inflate(
            R.layout.layout_ssp_mchoice_test_review_question_answers,
            answersContainer,
            false
        ) as GridLayout
        // Overrides the params produced by inflating against answersContainer so that the grid
        // fills the container.
        answersLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        answersLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        answersLayout.id = R.id.question_option_layout
        answersLayout.isSaveEnabled = true

        answersContainer.addView(answersLayout)

        //hide answer slots beyond the number of answers
        if (question.answers?.size == 4) {
            answersLayout.getChildAt(4).visibility = View.GONE
        } else if (question.answers?.size == 3) {
            answersLayout.getChildAt(3).visibility = View.GONE
            answersLayout.getChildAt(4).visibility = View.GONE

        } else if (question.answers?.size == 2) {
            answersLayout.getChildAt(2).visibility = View.GONE
            answersLayout.getChildAt(3).visibility = View.GONE
            answersLayout.getChildAt(4).visibility = View.GONE
        }

        bindAnswers(question, answersLayout)
    }

    private fun bindQuestionText(question: TestQuestion, layout: View) {
        val questionTextView = layout.findViewById<TextView>(R.id.question_textview)
        val questionMathView = layout.findViewById<MathView>(R.id.question_mathview)

        val questionText = formatText(question.question!!)
        // LaTeX text goes to the MathView with a size 16 styler. Anything else is rendered as HTML
        // in the plain TextView, and only the chosen view stays visible.
        if (StringHelper.instance.isLatex(questionText)) {
            questionTextView.visibility = View.GONE
            questionMathView.visibility = View.VISIBLE
            val questionTextStyle = MathTextStyler()
            questionTextStyle.setTextSize(16f)
            questionTextStyle.setTextColor(layout.resources.getColor(R.color.dark_grey_blue))
            questionMathView.text = questionTextStyle.format(questionText)
        } else {
            questionMathView.visibility = View.GONE
            questionTextView.visibility = View.VISIBLE
            questionTextView.textSize = 16F
            questionTextView.text = Html.fromHtml(questionText)
        }
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    private fun onCloseIconClicked(view: View?) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Requires the fragment to be attached; a null activity throws here.
        val builder = AlertDialog.Builder(activity!!)
        val layoutInflater = activity!!.layoutInflater
        dialogView = layoutInflater.inflate(
            R.layout.dialog_ssp_test_question_review,
            null
        )
        questionLayout = dialogView.findViewById(R.id.question_layout)

        dialogView.findViewById<Button>(R.id.close_button).setOnClickListener { this.onCloseClicked(it) }
        dialogView.findViewById<ImageButton>(R.id.close_icon).setOnClickListener { this.onCloseIconClicked(it) }

        builder.setView(dialogView)

        val alertDialog = builder.create()
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return alertDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set by the review list's onReviewClicked before this dialog is shown; a null value
        // throws here.
        val question = viewModel.currentQuestion!!

        // Only question type 1 is rendered. Any other type logs a fatal message and leaves the
        // question area empty.
        if (question.questionType == 1) {
            val questionView =
                layoutInflater.inflate(
                    R.layout.layout_ssp_mchoice_test_review_question,
                    questionLayout,
                    false
                )
            bindQuestion(question, questionView)
            questionLayout?.addView(questionView)
        } else {
            Logger.instance.logFatal("com.evsaria.log", "question is not multichoice, question type not supported")
        }

    }

    companion object {

        fun newInstance() = BattleQuizReviewQuestionDialogFragment()
    }
}
