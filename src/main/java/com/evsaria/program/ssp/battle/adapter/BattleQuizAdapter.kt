/*
 * Shows battle-mode quiz questions in an adapter-backed view. Each question of type 1 gets a fresh
 * question layout with an optional image, the question text and up to five tappable answer
 * options. getView resets the selection state, binds the views and starts the answer timer. A tap
 * on an option runs onOptionClicked, which records the choice and calls confirmQuestionOption to
 * lock and colour the options. It then reports the question, chosen answer id and elapsed whole
 * seconds through optionConfirmed. selectedOptionId, selectedOptionIndex, optionsLayout and
 * currentQuestion always describe the most recently bound question.
 */
package com.evsaria.program.ssp.battle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.gridlayout.widget.GridLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.MathViewStyler
import com.evsaria.core.util.StringUtils
import com.evsaria.core.util.customui.HorizontalScrollableMathView
import com.evsaria.core.util.customui.MathView
import com.evsaria.core.util.dpToPx
import androidx.core.content.ContextCompat.getColor
import com.evsaria.core.util.extensions.getColorFromAttr
import androidx.core.content.ContextCompat.getDrawable
import com.evsaria.program.ssp.util.LogConfig
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.program.ssp.util.logDebug
import com.evsaria.program.ssp.util.sound.SoundManager
import com.evsaria.program.ssp.util.sound.SoundName
import com.evsaria.ssp.R
import app.model.Question
import java.util.Calendar
import java.util.Date

/**
 * optionConfirmed receives the shown question, the id of the chosen answer and the seconds taken
 * to choose it, once per new selection.
 */
class BattleQuizAdapter(
    private val context: Context,
    private var questions: List<Question>,
    private val optionConfirmed: (Question, Long, Int) -> Unit
) : BaseAdapter() {

    /**
     * View types are the raw questionType values, so the count must exceed the largest one; types
     * {1, 3} give 4, and an empty list gives 1.
     */
    private var viewTypeCount: Int = (questions.maxOfOrNull { it.questionType } ?: 0) + 1

    private var inflater: LayoutInflater? = LayoutInflater.from(context)

    /**
     * Holds the answer id of the chosen option; 0 means nothing chosen, which
     * confirmQuestionOption treats as nothing to confirm.
     */
    var selectedOptionId: Long = 0
        private set

    // timestamp indicating question start time to compute elapsed time
    private var questionStartTime = 0L

    /**
     * Grid of option views for the most recently bound question; confirmQuestionOption reads it
     * and assumes it is already set.
     */
    var optionsLayout: GridLayout? = null
        private set

    /**
     * Child index of the chosen option inside optionsLayout, or -1 when none is chosen.
     */
    var selectedOptionIndex = -1
        private set

    /**
     * Set in getView before binding so that onOptionClicked and confirmQuestionOption can compare
     * against its correctAnswerId.
     */
    var currentQuestion: Question? = null
        private set

    /**
     * Binds answers[i] to grid child i, so the grid must hold at least as many children as there
     * are answers; each child's view id becomes the answer id.
     */
    private fun fillQuestionOptionsLayout(question: Question, optionsLayout: GridLayout) {
        val answers = question.answers

        // One styler is built per question and reused for every option text.
        val styler = MathViewStyler().apply {
            setTextSize(16f)
            setTextColor(context.getColorFromAttr(R.attr.questionOptionTextColor))
            prepare()
            setFontFamily("Rubik")
            addStyle("font-weight", "bold")
        }

        // An empty answer list gives an empty range, leaving all grid children unbound.
        for (i in 0..answers.size - 1) {
            val option = optionsLayout.getChildAt(i) as ConstraintLayout
            val optionTextView = option.findViewById<View>(R.id.optionTextView) as HorizontalScrollableMathView

            // Clicks count only while the option is enabled, so once confirmQuestionOption
            // disables the options, further taps are ignored.
            option.setOnClick {
                if (option.isEnabled) {
                    onOptionClicked(optionsLayout, option)
                }
            }
            // The answer id is narrowed to Int to serve as the view id; confirmQuestionOption
            // widens it back to Long to compare with correctAnswerId.
            option.id = answers[i].id.toInt()

            option.isEnabled = true
            option.isSelected = false

            val optiontext = answers[i].answer
            val formattedOptionText = formatQuestionText(optiontext)
            optionTextView.text = styler.style(formattedOptionText)

            // Returning true consumes every touch on the option text, so only a quick tap selects.
            // Down at 1000 ms and up at 1150 ms selects, while up at 1250 ms does not.
            optionTextView.setOnTouchListener(object : View.OnTouchListener {
                private val clickThresholdMillis = 200
                private var lastDownTime: Long = 0

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, event: MotionEvent): Boolean {

                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Store the timestamp of the down event
                            lastDownTime = Calendar.getInstance().timeInMillis
                        }
                        MotionEvent.ACTION_UP -> {
                            // On up, check if it's short enough to be considered a click
                            val upTime: Long = Calendar.getInstance().timeInMillis
                            if (upTime - lastDownTime < clickThresholdMillis && option.isEnabled) {
                                onOptionClicked(optionsLayout, option)
                            }
                        }
                    }

                    return true
                }
            })
        }
    }

    /**
     * Runs the raw text through StringUtils.decodeBase64 and then cleanHtml; a null decode result
     * is cleaned as an empty string.
     */
    private fun formatQuestionText(text: String): String {
        val decodeText = StringUtils.decodeBase64(text)
        return StringUtils.cleanHtml(decodeText ?: "")
    }

    /**
     * Image and text are set up first; the returned grid then becomes the adapter's optionsLayout.
     */
    private fun bindQuestionView(question: Question, questionView: View) {

        initQuestionImage(question, questionView)

        // load question text
        initQuestionText(question, questionView)

        // create the question options
        optionsLayout = createOptionsLayout(question, questionView)
    }

    /**
     * Without an image URL the whole image area is hidden; otherwise the small image is shown and
     * loaded with full disk caching.
     */
    private fun initQuestionImage(question: Question, view: View) {

        val imageLayout: RelativeLayout = view.findViewById(R.id.image_layout)

        val questionSmallImage: ImageView = view.findViewById(R.id.question_small_image)
        val questionLargeImage: ImageView = view.findViewById(R.id.question_large_image)

        if (question.imageUrl.isNullOrEmpty()) {
            imageLayout.visibility = GONE
        } else {
            questionLargeImage.visibility = GONE
            questionSmallImage.visibility = VISIBLE

            Glide.with(view.context).load(question.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(questionSmallImage)
        }

        // A tap on the small image swaps in the large one and loads it on demand; a tap on the
        // large one swaps back.
        questionSmallImage.setOnClick {
            questionLargeImage.visibility = VISIBLE
            questionSmallImage.visibility = GONE
            Glide.with(view.context).load(question.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(questionLargeImage)
        }

        questionLargeImage.setOnClick {

            questionLargeImage.visibility = GONE
            questionSmallImage.visibility = VISIBLE
        }

    }

    /**
     * Inflates a fresh option grid into the option container of the given question view and fills
     * it for this question.
     */
    private fun createOptionsLayout(question: Question, view: View): GridLayout {

        val questionOptionsContainerLayout: LinearLayout = view.findViewById(R.id.option_container)

        // Inflated without attaching so the container's layout params exist, then added explicitly
        // below.
        val optionsLayout = (LayoutInflater.from(view.context).inflate(
            R.layout.layout_mchoice_battle_question_options,
            questionOptionsContainerLayout,
            false
        ) as GridLayout)
        optionsLayout.layoutParams.height = MATCH_PARENT
        optionsLayout.layoutParams.width = MATCH_PARENT
        // A fixed id with saving enabled lets the grid's view state be saved and restored.
        optionsLayout.id = R.id.question_option_layout
        optionsLayout.isSaveEnabled = true
        questionOptionsContainerLayout.addView(optionsLayout)

        // There can be up to 5 option layouts, so hide the ones not needed
        if (question.answers.size == 4) {
            // Four answers hide the fifth slot, three hide the last two, and two hide the last
            // three; any other count leaves all five visible.
            optionsLayout.getChildAt(4).visibility = GONE
        } else if (question.answers.size == 3) {
            optionsLayout.getChildAt(3).visibility = GONE
            optionsLayout.getChildAt(4).visibility = GONE
        } else if (question.answers.size == 2) {
            optionsLayout.getChildAt(2).visibility = GONE
            optionsLayout.getChildAt(3).visibility = GONE
            optionsLayout.getChildAt(4).visibility = GONE
        }

        // fill options layout
        fillQuestionOptionsLayout(question, optionsLayout)

        return optionsLayout
    }

    /**
     * Chooses between the math view and the plain text view for the question, showing exactly one
     * of them.
     */
    private fun initQuestionText(question: Question, view: View) {

        val textView: TextView = view.findViewById(R.id.question_textview)
        val mathView: HorizontalScrollableMathView = view.findViewById(R.id.question_mathview)

        // decode and clean the question text
        val questionText = formatQuestionText(question.question)

        // if a question is a maths expression
        if (StringUtils.isMathExpression(questionText)) {
            logDebug("testadapter initQuestionText $questionText")
            // hide the text and show the mathview
            textView.visibility = View.GONE
            // Math questions are styled at 20 with the light blue colour and a bold Rubik font.
            mathView.visibility = View.VISIBLE

            val styler = MathViewStyler().apply {
                setTextSize(20f)
                setTextColor(getColor(context, R.color.light_blue))
                prepare()
                setFontFamily("Rubik")
                addStyle("font-weight", "bold")
            }

            mathView.text = styler.style(questionText)

        } else {
            logDebug("testadapter initQuestionText textview ${questionText}")
            // hide the mathview and show the text
            mathView.visibility = GONE
            textView.visibility = VISIBLE

            textView.textSize = 20f

            // Plain questions keep their HTML markup by rendering through Html.fromHtml.
            val formattedText = Html.fromHtml(questionText)

            textView.text = formattedText
        }
    }

    /**
     * Turns a tap into a selection: restyles the previous choice, highlights the new one, records
     * it, confirms it and reports the timing.
     */
    private fun onOptionClicked(layout: GridLayout, v: View) {

        val index = layout.indexOfChild(v)

        logDebug("option clicked $index")

        // can only select an option if not first selected. Changing of selection not permitted
        if (selectedOptionIndex != index) {

            // unselect previous choice
            if (selectedOptionIndex >= 0) {
                // The previously chosen option goes back to the default background.
                val optionView = layout.getChildAt(selectedOptionIndex)
                optionView.isSelected = false
                // this is the style to be set when the question is not selected
                optionView.background =
                    getDrawable(context, R.drawable.background_ssp_question_button_default_styled)
                // Padding is set again after each background change because a new background
                // drawable can replace the view's padding.
                optionView.setPadding(
                    dpToPx(16f, v.context).toInt(),
                    dpToPx(16f, v.context).toInt(),
                    dpToPx(16f, v.context).toInt(),
                    dpToPx(16f, v.context).toInt()
                )
            }

            // The new choice is marked selected and given the yellow background.
            v.isSelected = true

            // this is the style to be set when the question is selected
            v.background =
                getDrawable(context, R.drawable.background_ssp_question_button_yellow_styled)
            v.setPadding(
                dpToPx(16f, v.context).toInt(),
                dpToPx(16f, v.context).toInt(),
                dpToPx(16f, v.context).toInt(),
                dpToPx(16f, v.context).toInt()
            )

            // Index and id must be stored before confirmQuestionOption, which reads both to find
            // and judge the chosen option.
            selectedOptionIndex = index
            selectedOptionId = v.id.toLong()

            // compute time (seconds) taken to select the option
            val periodMillis = Date().time - questionStartTime

            // having selected an option, mark it as disabled
            confirmQuestionOption()

            // Elapsed time is truncated to whole seconds; 7350 ms is reported as 7.
            optionConfirmed(currentQuestion!!, selectedOptionId, (periodMillis / 1000).toInt())
        }
    }

    /**
     * Locks the options and shows the outcome: green for a correct choice, or red for the choice
     * plus green for the correct answer.
     */
    fun confirmQuestionOption() {

        // colors the option's text white when its first child is a MathView
        fun setTextColorToWhite(view: View) {
            (view as? ViewGroup)?.children?.firstOrNull()?.let { child ->
                (child as? MathView)?.let { it.setText(MathViewStyler().setTextColor(Color.WHITE).format(it.text.orEmpty())) }
            }
        }

        // Does nothing while selectedOptionId is 0, so calling it before any selection only logs.
        DebugLog.logDebug(LogConfig.tag(), "confirmQuestionOption questionStartTime $questionStartTime")

        // having selected an option, mark it as disabled

        if (selectedOptionId > 0) {

            // optionsLayout is set during binding, which runs before any selection can exist.
            val layout = optionsLayout!!

            // get child
            val optionView = layout.getChildAt(selectedOptionIndex)

            // The chosen option's math text is redrawn in white to read against the coloured
            // background.
            setTextColorToWhite(optionView)

            // disabled all child
            for (i in 0..layout.childCount - 1) {

                layout.getChildAt(i).isEnabled = false
            }

            layout.isEnabled = false

            // if correct, color green
            if (selectedOptionId == currentQuestion!!.correctAnswerId) {
                // A correct choice plays the correct-answer sound and turns green.
                SoundManager.play(SoundName.CORRECT_ANSWER)
                // this is the style to be set when the question is selected
                optionView.background =
                    getDrawable(context, com.evsaria.R.drawable.background_ssp_question_button_green)
                optionView.setPadding(
                    dpToPx(16f, optionView.context).toInt(),
                    dpToPx(16f, optionView.context).toInt(),
                    dpToPx(16f, optionView.context).toInt(),
                    dpToPx(16f, optionView.context).toInt()
                )

            } else {
                // A wrong choice plays the wrong-answer sound, turns red, and then the loop below
                // marks the correct option.
                SoundManager.play(SoundName.WRONG_ANSWER)
                // if wrong, color red and correct option green
                optionView.background =
                    getDrawable(context, com.evsaria.R.drawable.background_ssp_question_button_red)
                optionView.setPadding(
                    dpToPx(16f, optionView.context).toInt(),
                    dpToPx(16f, optionView.context).toInt(),
                    dpToPx(16f, optionView.context).toInt(),
                    dpToPx(16f, optionView.context).toInt()
                )

                // show us correct option
                val size = layout.childCount

                // Scans all children, hidden ones included, for the view whose id matches
                // correctAnswerId and colours it green with white text.
                for (b in 0..size - 1) {
                    val answerButton = layout.getChildAt(b)

                    val id = answerButton.id.toLong()
                    if (id == currentQuestion!!.correctAnswerId) {
                        // color it green
                        val view = layout.getChildAt(b)

                        view.background =
                            getDrawable(context, com.evsaria.R.drawable.background_ssp_question_button_green)
                        view.setPadding(
                            dpToPx(16f, view.context).toInt(),
                            dpToPx(16f, view.context).toInt(),
                            dpToPx(16f, view.context).toInt(),
                            dpToPx(16f, view.context).toInt()
                        )

                        setTextColorToWhite(view)
                    }
                }
            }
        }

    }

    override fun getCount(): Int {
        return questions.size
    }

    override fun getItem(index: Int): Question {
        return questions[index]
    }

    /**
     * Uses the question's own id as the item id.
     */
    override fun getItemId(index: Int): Long {
        return questions[index].id
    }

    override fun getViewTypeCount(): Int {
        return viewTypeCount
    }

    /**
     * Returns questionType unchanged, which stays inside the range given by viewTypeCount.
     */
    override fun getItemViewType(position: Int): Int {
        return questions[position].questionType
    }

    /**
     * The recycled view argument is ignored, so each call inflates a new layout for type 1.
     */
    override fun getView(pos: Int, view: View?, viewGroup: ViewGroup): View? {

        val question = questions[pos]


        logDebug("adapter question ${questions[pos]}")

        val viewType = getItemViewType(pos)
        return when (viewType) {

            // Only question type 1 gets a question view. Every other type gets an empty view.
            1 -> {
                // Type 1 questions get the full question layout, sized to fill the parent.
                val questionView = inflater!!.inflate(R.layout.layout_mchoice_battle_question, viewGroup, false)

                questionView.layoutParams.height = MATCH_PARENT
                questionView.layoutParams.width = MATCH_PARENT

                // keep a reference to the question currently shown
                currentQuestion = question

                // Selection state is cleared for the newly shown question before its options are
                // bound.
                selectedOptionId = 0

                selectedOptionIndex = -1

                bindQuestionView(question, questionView)

                // The timer starts only after binding, so setup time is not counted in the
                // reported seconds.
                questionStartTime = Date().time

                return questionView
            }

            else -> {
                logDebug("tester addView else")
                // Other question types get an empty view and leave the current question and
                // selection unchanged.
                return View(context)
            }
        }
    }
}
