/*
 * Renders a list of test questions. Each row of question type 1 is inflated with question text or
 * math, an optional image and a grid of answer options, and rows of any other type get a blank
 * view. Tapping an option calls selectOption, which records it in the adapter-wide selectedIndex
 * and selectedOptionId and shows that row's confirm button. Confirming disables the grid, shows
 * correct and wrong markers, and passes the choice and elapsed seconds to the hosting Context
 * through AdapterListener. The selection fields are shared by all rows and are cleared each time
 * getView binds a type-1 row, so getView must reset them before bindView runs.
 */
package app.test

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.gridlayout.widget.GridLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evsaria.R
import com.evsaria.core.util.MathViewStyler
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.util.StringHelper

import app.math.MathTextStyler

import io.github.kexanie.library.MathView

import java.util.Calendar
import java.util.Date

class TestQuestionAdapter(
    private val context: Context,
    private val questions: List<TestQuestion>
) : BaseAdapter() {
    private var inflater: LayoutInflater? = null
    private var viewTypeCount: Int
    private var selectedQuestion: TestQuestion? = null
    /**
     * Id of the chosen option, read from the option view's id; 0 means nothing is chosen, which
     * the confirm handler treats as no selection because it requires a value above 0.
     */
    private var selectedOptionId: Long = 0
    /**
     * Child index in the options grid of the chosen option, or -1 for none; selectOption uses it
     * to reset the previous option's marker.
     */
    private var selectedIndex = -1
    private var confirmButton: Button? = null
    /**
     * Set in getView after each bind; the confirm handler measures elapsed time from its own
     * rowStartTime instead.
     */
    private var startTime: Long = 0
    private val listener: AdapterListener

    /**
     * Answers are reported only through the Context, so construction fails with a RuntimeException
     * when it does not implement AdapterListener.
     */
    init {
        if (context !is AdapterListener) {
            throw RuntimeException("$context  must implement TestAdapter.AdapterListener")
        }
        listener = context
        // The count is taken once, from the list given here, because BaseAdapter expects
        // getViewTypeCount to stay fixed. Two questions of type 1 and one of type 2 give 2; an
        // empty list gives 1, the least a list view accepts.
        viewTypeCount = countQuestionTypes().coerceAtLeast(1)
        inflater = LayoutInflater.from(context)
    }

    /**
     * Counts distinct questionType values, with null counted as one value of its own; for types 1,
     * 1, 2 it returns 2.
     */
    private fun countQuestionTypes(): Int {
        val set: MutableSet<Int?> = HashSet()
        for (question in questions) {
            set.add(question.questionType)
        }
        return set.size
    }

    /**
     * Binds answer i to grid child i, so the grid must have at least as many children as the
     * question has answers, and a null answers list binds nothing. Each option view's id is
     * replaced with its answer id, which is how selectOption and the confirm handler later tell
     * which answer was picked.
     */
    private fun setupOptions(question: TestQuestion, optionsLayout: GridLayout) {
        var answers = question.answers
        if (answers == null) answers = ArrayList()
        val styler: MathViewStyler = MathTextStyler()
        styler.textSize(16f)
        styler.textColor(optionsLayout.resources.getColor(R.color.dark_grey_blue))
        // Captured once per bind and passed to selectOption, which ignores it; the elapsed time
        // comes from the row's start time instead.
        val now = System.currentTimeMillis()
        for (i in answers.indices) {
            val option = optionsLayout.getChildAt(i) as ConstraintLayout
            val optionTextView =
                option.findViewById<MathView>(R.id.optionTextView)
            val answerCardView =
                option.findViewById<CardView>(R.id.answer_cardview)
            val listener =
                View.OnClickListener { v: View? ->
                    if (option.isEnabled) {
                        selectOption(optionsLayout, option, now)
                    }
                }
            option.id = (answers[i]!!.id.toInt())
            // Options start enabled and unselected; the confirm handler disables them once an
            // answer is confirmed.
            option.isEnabled = true
            option.isSelected = false
            option.setOnClickListener(listener)
            answerCardView.setOnClickListener(listener)
            // A null answer text is shown as empty; the text goes through formatText before it is
            // styled for math display.
            var text = answers[i]!!.answer
            if (text == null) text = ""
            optionTextView.text = styler.format(formatText(text))
            // a short tap on the option text selects the option
            optionTextView.setOnTouchListener(object : View.OnTouchListener {
                // Time of the current press, set on ACTION_DOWN and compared on ACTION_UP.
                private var downTime: Long = 0
                // A press shorter than this many milliseconds counts as a tap, so a 150 ms press
                // selects the option and a 250 ms press does not.
                private val maxTapMillis = 200
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        // The view has to consume ACTION_DOWN to receive the rest of the gesture,
                        // including the ACTION_UP handled below.
                        MotionEvent.ACTION_DOWN -> {
                            downTime = Calendar.getInstance().timeInMillis
                            return true
                        }

                        MotionEvent.ACTION_UP -> {
                            val clickDuration = Calendar.getInstance().timeInMillis - downTime
                            if (clickDuration < maxTapMillis && option.isEnabled) selectOption(
                                optionsLayout,
                                option,
                                now
                            )
                            return true
                        }
                    }
                    // Every event is consumed, including moves and cancels, so the text view's own
                    // touch handling never runs.
                    return true
                }
            })
        }
    }

    /**
     * Fills one inflated row and wires its confirm button. The confirmButton field is overwritten
     * on each bind. The click handler reads question, optionsLayout and rowStartTime captured from
     * this call, and it reads selectedOptionId and selectedIndex from the adapter at the moment of
     * the click.
     */
    private fun bindView(question: TestQuestion, view: View) {
        confirmButton = view.findViewById(R.id.confirm_option_button)
        setupImages(question, view)
        setupQuestionText(question, view)
        val optionsLayout =
            addOptionsLayout(question, view)
        // Taken after the grid is built, so answering time for this row starts here.
        val rowStartTime = Date().time
        // The button stays hidden until selectOption finds it and shows it after a choice.
        if (confirmButton != null) confirmButton!!.visibility = View.GONE
        if (confirmButton != null) {
            confirmButton!!.setOnClickListener {
                // With no option chosen, selectedOptionId is still 0, and a toast asks the user to
                // pick one.
                if (selectedOptionId > 0) {
                    if (confirmButton != null) confirmButton!!.visibility = View.GONE
                    // Option click and touch handlers check isEnabled, so disabling every option
                    // and the grid blocks any further selection in this row.
                    val count = optionsLayout.childCount
                    if (count > 0) {
                        for (i in 0 until count) {
                            optionsLayout.getChildAt(i).isEnabled = false
                        }
                    }
                    optionsLayout.isEnabled = false
                    val optionSelected = selectedOptionId
                    val correctId = question.correctAnswerId
                    // A null correctAnswerId is treated as a wrong answer. When the answer is
                    // right, only the chosen option gets the correct marker; otherwise the chosen
                    // option gets the wrong marker and the loop below also marks the right one.
                    if (correctId != null && optionSelected == correctId) {
                        selectedIndex?.let {
                            optionsLayout.getChildAt(it).findViewById<ImageView>(R.id.optionStatusImage)
                                .setImageResource(R.drawable.ic_correct_answer)
                        }
                    } else selectedIndex?.let {
                        optionsLayout.getChildAt(it).findViewById<ImageView>(R.id.optionStatusImage)
                            .setImageResource(R.drawable.ic_wrong_answer)
                        // mark the correct option as well
                        val optionCount = optionsLayout.childCount
                        if (optionCount > 0) {
                            for (i in 0 until optionCount) {
                                // Option view ids hold answer ids set in setupOptions, so
                                // comparing them with correctAnswerId finds the right option.
                                val optionId = optionsLayout.getChildAt(i).id.toLong()
                                val correctAnswerId = question.correctAnswerId
                                if (correctAnswerId != null && optionId == correctAnswerId) optionsLayout.getChildAt(
                                    i
                                )
                                    .findViewById<ImageView>(R.id.optionStatusImage)
                                    .setImageResource(
                                        R.drawable.ic_correct_answer
                                    )
                            }
                        }
                    }

                    // The time is measured from binding this row and reported in whole seconds,
                    // truncated, so 2999 ms is sent as 2.
                    val milliSecondsTaken = Date().time - rowStartTime
                    if (listener != null) listener!!.onAnswerSelected(
                        question, selectedOptionId, (milliSecondsTaken / 1000).toInt()
                    )
                } else {
                    Toast.makeText(
                        context,
                        context.resources?.getString(R.string.select_option),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * With a null or empty URL the whole image area is hidden; otherwise Glide loads the small
     * image, caching all data on disk. Tapping the small image swaps in the large one, loaded from
     * the same URL, and tapping the large image swaps back.
     */
    private fun setupImages(question: TestQuestion, view: View) {
        val imageLayout =
            view.findViewById<RelativeLayout>(R.id.image_layout)
        val questionImage =
            view.findViewById<ImageView>(R.id.question_small_image)
        val largeImageView =
            view.findViewById<ImageView>(R.id.question_large_image)
        val url = question.imageUrl
        if (url == null || url.isEmpty()) {
            imageLayout.visibility = View.GONE
        } else {
            largeImageView.visibility = View.GONE
            questionImage.visibility = View.VISIBLE
            Glide.with(view.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(questionImage)
        }
        // These listeners are attached even when the image area is hidden.
        questionImage.setOnClickListener {
            largeImageView.visibility = View.VISIBLE
            questionImage.visibility = View.GONE
            Glide.with(view.context)
                .load(question.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(largeImageView)
        }
        largeImageView.setOnClickListener {
            largeImageView.visibility = View.GONE
            questionImage.visibility = View.VISIBLE
        }
    }

    /**
     * Inflates a fresh options grid, appends it to the row's option container and hides unused
     * slots before binding the options. The grid is expected to hold five option children: with 4
     * answers child 4 is hidden, with 3 answers children 3 and 4, and with 2 answers children 2 to
     * 4. Any other count, including null answers, hides nothing.
     */
    private fun addOptionsLayout(question: TestQuestion, view: View): GridLayout {
        val mainLayout = view.findViewById<LinearLayout>(R.id.option_container)
        val optionsLayout: GridLayout
        val layoutInflater = LayoutInflater.from(view.context)
        optionsLayout = layoutInflater.inflate(
            R.layout.layout_ssp_mchoice_question_options,
            mainLayout,
            false
        ) as GridLayout
        // Inflating with a parent but attachToRoot false still generates layoutParams from that
        // parent, so they can be changed here before addView.
        optionsLayout.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
        optionsLayout.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        // Every row's grid is given this same id.
        optionsLayout.id = R.id.question_option_layout
        optionsLayout.isSaveEnabled = true
        mainLayout.addView(optionsLayout)

        // hide the option slots that have no answer
        if (question.answers != null && question.answers!!.size == 4) {
            optionsLayout.getChildAt(4).visibility = View.GONE
        } else if (question.answers != null && question.answers!!.size == 3) {
            optionsLayout.getChildAt(3).visibility = View.GONE
            optionsLayout.getChildAt(4).visibility = View.GONE
        } else if (question.answers != null && question.answers!!.size == 2) {
            optionsLayout.getChildAt(2).visibility = View.GONE
            optionsLayout.getChildAt(3).visibility = View.GONE
            optionsLayout.getChildAt(4).visibility = View.GONE
        }
        setupOptions(question, optionsLayout)
        return optionsLayout
    }

    /**
     * A null question text throws at the !! below. After formatText, text that StringHelper
     * reports as LaTeX goes to the MathView at size 20 and the TextView is hidden; anything else
     * is parsed as HTML into the TextView at 20 sp, and the MathView is hidden.
     */
    private fun setupQuestionText(question: TestQuestion, view: View) {
        val textView = view.findViewById<TextView>(R.id.question_textview)
        val mathView = view.findViewById<MathView>(R.id.question_mathview)
        val rawQuestion = question.question
        var questionText = formatText(rawQuestion!!)

        if (StringHelper.instance.isLatex(questionText)) {
            textView.visibility = View.GONE
            mathView.visibility = View.VISIBLE
            val styler: MathViewStyler = MathTextStyler()
            styler.textSize(20f)
            styler.textColor(view.resources.getColor(R.color.dark_grey_blue))
            mathView.text = styler.format(questionText)
        } else {
            mathView.visibility = View.GONE
            textView.visibility = View.VISIBLE
            textView.textSize = 20f
            textView.text = Html.fromHtml(questionText)
        }
    }

    /**
     * Tapping the option that is already selected does nothing. Otherwise the previous option, if
     * any, is unselected and its marker reset to grey, and the tapped option is marked. Its index
     * and view id become the adapter's selection; moving from index 0 to 2, for example, resets
     * child 0 and sets selectedIndex to 2.
     */
    private fun selectOption(optionsLayout: GridLayout, option: ConstraintLayout, startTime: Long) {
        val optionIndex = optionsLayout.indexOfChild(option)
        if (selectedIndex != optionIndex) {
            if (selectedIndex >= 0) {
                val view = optionsLayout.getChildAt(selectedIndex)
                view.isSelected = false
                val imageView = view.findViewById<ImageView>(R.id.optionStatusImage)
                imageView.setImageResource(R.drawable.circle_grey)
            }
            option.setSelected(true)
            val imageView = option.findViewById<ImageView>(R.id.optionStatusImage)
            imageView.setImageResource(R.drawable.circle_dark_grey_blue)
            selectedIndex = optionIndex
            selectedOptionId = option.id.toLong()
            // The button is found by walking up from this grid rather than by using the
            // confirmButton field, which holds the button of whichever row was bound last.
            val rowButton = findConfirmButton(optionsLayout)
            if (rowButton != null) rowButton.visibility = View.VISIBLE
        }
    }

    /**
     * Walks up the parent chain, searching each ancestor's subtree, and returns the first confirm
     * button found, which comes from the nearest ancestor containing one. Returns null when the
     * chain ends without a match.
     */
    private fun findConfirmButton(view: View): Button? {
        var parent = view.parent
        while (parent is View) {
            val button = parent.findViewById<Button>(R.id.confirm_option_button)
            if (button != null) return button
            parent = parent.parent
        }
        return null
    }

    /**
     * Runs decodeBase64, stripParagraphTags and cleanHtml in that order, each working on the
     * previous step's output.
     */
    private fun formatText(text: String): String  {
        var formatted = StringHelper.instance.decodeBase64(text)
        formatted = StringHelper.instance.stripParagraphTags(formatted)
        formatted = StringHelper.instance.cleanHtml(formatted)
        return formatted
    }

    override fun getCount(): Int {
        return questions.size
    }

    override fun getItemId(position: Int): Long {
        return questions[position].id.toLong()
    }

    /**
     * A null questionType throws here. Only type 1 gets a question view.
     */
    override fun getItemViewType(position: Int): Int {
        val type = questions[position].questionType!!
        // Maps the type to its position among the distinct types in list order, so for types 2, 1,
        // 2, type 2 gives 0 and type 1 gives 1. Both this and viewTypeCount count the same
        // distinct values, so the result stays below getViewTypeCount.
        return questions.map { it.questionType }.distinct().indexOf(type)
    }

    override fun getViewTypeCount(): Int {
        return viewTypeCount
    }

    override fun getItem(position: Int): TestQuestion {
        return questions[position]
    }

    /**
     * Each call inflates a new view and ignores convertView. This resets the shared selection
     * state.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val question = questions[position]
        val view: View
        if (question.questionType == 1) {
            view = inflater!!.inflate(
                R.layout.layout_ssp_mchoice_test_question,
                parent,
                false
            )
            view.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            view.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            // Clearing happens before bindView, because otherwise a choice still pending in
            // another row could be confirmed in this one.
            selectedQuestion = question
            selectedOptionId = 0
            selectedIndex = -1
            bindView(question, view)
            startTime = Date().time
        } else {
            // Any type other than 1 gets an empty view. Only questions of type 1 can be
            // rendered.
            return View(context)
        }
        return view
    }

    /**
     * Implemented by the Context given to the adapter; answer is the chosen answer id, and
     * timeTaken is in whole seconds.
     */
    interface AdapterListener {
        fun onAnswerSelected(question: TestQuestion, answer: Long, timeTaken: Int)
    }
}
