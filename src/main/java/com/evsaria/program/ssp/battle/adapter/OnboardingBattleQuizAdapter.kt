/*
 * Renders battle quiz questions as BaseAdapter views, where only questionType 1 gets question
 * text, an optional image and a grid of answer options. Touching an option highlights it and
 * confirms it at once: all options are disabled, a sound plays, the choice turns green or red and
 * a wrong choice also reveals the correct option in green. The question, the chosen answer id and
 * the elapsed seconds then go to the context's AdapterListener, followed by
 * optionConfirmedCallback. getView sets the shared state (currentQuestion, optionsLayout,
 * selection and start time), so confirmation always refers to the question view built last.
 */
package com.evsaria.program.ssp.battle.adapter

import android.content.Context
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.gridlayout.widget.GridLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.MathViewStyler
import com.evsaria.core.util.StringUtils
import com.evsaria.core.util.customui.HorizontalScrollableMathView
import com.evsaria.core.util.dpToPx
import com.evsaria.program.ssp.util.LogConfig
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.program.ssp.util.sound.SoundManager
import com.evsaria.program.ssp.util.sound.SoundName
import com.evsaria.ssp.R
import app.model.Question
import java.util.Calendar
import java.util.Date

class OnboardingBattleQuizAdapter(
    context: Context,
    private val questions: List<Question>,
    private val optionConfirmedCallback: () -> Unit,
) : BaseAdapter() {

    /**
     * Implemented by the Context passed to the constructor; duration is whole seconds since the
     * question view was built.
     */
    interface AdapterListener {
        fun questionOptionConfirmed(question: Question, selectedAnswerId: Long, duration: Int)
    }

    /**
     * Child index of the selected option in optionsLayout, or -1 for none; getView resets it for
     * each new question view.
     */
    private var selectedOptionIndex: Int = -1

    var currentQuestion: Question? = null
        private set
    var optionsLayout: GridLayout? = null
        private set
    /**
     * Holds the chosen option's answer id, taken from the option layout's id; 0 means nothing
     * chosen, and confirmQuestionOption acts only when it is above 0.
     */
    var selectedOptionId: Long = 0
        private set

    /**
     * Epoch milliseconds recorded when the question view finishes binding; elapsedSeconds counts
     * from here.
     */
    private var questionStartTime: Long = 0
    private var listener: AdapterListener? = null

    private val viewTypeCount: Int
    private var inflater: LayoutInflater? = null

    init {
        // A Context that does not implement AdapterListener makes construction throw, so listener
        // is never null after init.
        if (context is AdapterListener) {
            listener = context
        } else {
            throw RuntimeException("$context  must implement BattleQuizAdapter.AdapterListener")
        }

        // View type count is one more than the highest questionType, computed once here, since it
        // must exceed every type getItemViewType returns and be at least 1. Questions added to the
        // list later are not counted.
        this.viewTypeCount = (questions.maxOfOrNull { it.questionType } ?: 0) + 1

        inflater = LayoutInflater.from(context)
    }

    /**
     * Binds answer i to grid child i, so child i must exist and be a ConstraintLayout, or the cast
     * fails. An empty answer list gives the range 0..-1, which binds nothing.
     */
    private fun fillQuestionOptions(question: Question, gridLayout: GridLayout) {
        val optionAnswers = question.answers

        // A single styler (16 sp, bold, light blue) formats every option's text in this grid.
        val mathViewStyler = MathViewStyler().apply {
            setTextSize(16f)
            setTextColor(gridLayout.resources.getColor(R.color.light_blue))
            prepare()
            setFontFamily("Rubik")
            addStyle("font-weight", "bold")
        }

        for (i in 0..optionAnswers.size - 1) {
            val layout = gridLayout.getChildAt(i) as ConstraintLayout

            val mathView = layout.findViewById<HorizontalScrollableMathView>(R.id.optionTextView)
            // The isEnabled check lets clicks through only until confirmQuestionOption disables
            // the options.
            layout.setOnClick {
                if (layout.isEnabled) {
                    onOptionClicked(gridLayout, layout)
                }
            }

            // The layout id is replaced by the answer id as an Int; for example, answer id 42
            // makes layout.id 42, which onOptionClicked stores as selectedOptionId 42L and
            // confirmQuestionOption compares with correctAnswerId.
            layout.id = optionAnswers[i].id.toInt()
            layout.isEnabled = true
            layout.isSelected = false

            mathView.text = mathViewStyler.format(formatQuestionText(optionAnswers[i].answer))
            // This listener returns true for every event, so the math view's own touch handling
            // never runs and taps on the text select the option only through TapConfirmListener.
            mathView.setOnTouchListener(TapConfirmListener(layout, this, gridLayout))
        }
    }

    private fun formatQuestionText(questionText: String): String {
        // Text arrives Base64-encoded; a failed decode becomes an empty string before HTML
        // cleanup.
        val decodedText = StringUtils.decodeBase64(questionText) ?: ""
        return StringUtils.cleanHtml(decodedText)
    }

    // Selects the option when a press on its text is released within a short time.
    internal class TapConfirmListener(val view: ConstraintLayout, val adapter: OnboardingBattleQuizAdapter, val gridLayout: GridLayout) : View.OnTouchListener {
        private var downTime: Long = 0
        private val maxTapMs = 200

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> downTime = Calendar.getInstance().timeInMillis
                // A press lasting 150 ms selects the option, while one lasting 250 ms, or a drag,
                // does nothing.
                MotionEvent.ACTION_UP -> if (Calendar.getInstance().timeInMillis - downTime < maxTapMs) {
                    if (view.isEnabled) {
                        adapter.onOptionClicked(gridLayout, view)
                    }
                }
            }
            return true
        }
    }

    /**
     * Image, then text, then options; each call replaces optionsLayout with the newly inflated
     * grid.
     */
    private fun bindQuestionView(question: Question, view: View) {
        initQuestionImage(question, view)
        initQuestionText(question, view)
        optionsLayout = inflateOptionsLayout(question, view)
    }

    private fun initQuestionImage(question: Question, view: View) {
        val imageLayout = view.findViewById<RelativeLayout>(R.id.image_layout)
        val smallImage = view.findViewById<ImageView>(R.id.question_small_image)
        val largeImage = view.findViewById<ImageView>(R.id.question_large_image)

        // A null or empty URL hides the whole image area; otherwise the small image shows first
        // and the large one stays hidden.
        if (question.imageUrl.isNullOrEmpty()) {
            imageLayout.visibility = View.GONE
        } else {
            largeImage.visibility = View.GONE
            smallImage.visibility = View.VISIBLE

            Glide.with(view.context)
                .load(question.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(smallImage)
        }

        // Tapping the small image hides it and loads the same URL into the large image; tapping
        // the large image switches back.
        smallImage.setOnClick {
            largeImage.visibility = View.VISIBLE
            smallImage.visibility = View.GONE

            Glide.with(view.context)
                    .load(question.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(largeImage)
        }

        largeImage.setOnClick {
            largeImage.visibility = View.GONE
            smallImage.visibility = View.VISIBLE
        }
    }

    private fun inflateOptionsLayout(question: Question, view: View): GridLayout {
        val layoutContainer = view.findViewById<LinearLayout>(R.id.option_container)

        // Inflated without attaching, then sized to match the parent, given a fixed id with state
        // saving on, and added to the option container by hand.
        val gridLayout = LayoutInflater.from(view.context)
            .inflate(R.layout.layout_mchoice_battle_question_options, layoutContainer, false)

        val layout = gridLayout as GridLayout
        layout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layout.id = R.id.question_option_layout
        layout.isSaveEnabled = true

        layoutContainer.addView(gridLayout)

        // The grid holds five option slots; 2 answers hide slots 2 to 4, 3 answers hide 3 and 4, 4
        // answers hide slot 4, and any other count hides none.
        when (question.answers.size) {
            2 -> {
                gridLayout.getChildAt(2).visibility = View.GONE
                gridLayout.getChildAt(3).visibility = View.GONE
                gridLayout.getChildAt(4).visibility = View.GONE
            }
            3 -> {
                gridLayout.getChildAt(3).visibility = View.GONE
                gridLayout.getChildAt(4).visibility = View.GONE
            }
            4 -> gridLayout.getChildAt(4).visibility = View.GONE
        }

        fillQuestionOptions(question, gridLayout)

        return gridLayout
    }

    private fun initQuestionText(question: Question, view: View) {

        val textView = view.findViewById<TextView>(R.id.question_textview)
        val mathView = view.findViewById<HorizontalScrollableMathView>(R.id.question_mathview)

        val questionText = formatQuestionText(question.question)

        // Math expressions go to the math view at 20 sp; any other text is shown as HTML in the
        // TextView at 20 sp.
        if (StringUtils.isMathExpression(questionText)) {

            Log.d(LogConfig.logTag, "testadapter initQuestionText $questionText")
            textView.visibility = View.GONE
            mathView.visibility = View.VISIBLE
            val mathViewStyler = MathViewStyler().apply {
                setTextSize(20f)
                setTextColor(view.resources.getColor(R.color.light_blue))
                prepare()
                setFontFamily("Rubik")
                addStyle("font-weight", "bold")
            }

            mathView.text = mathViewStyler.format(questionText)
        } else {

            Log.d(LogConfig.logTag, "testadapter initQuestionText textview $questionText")
            mathView.visibility = View.GONE
            textView.visibility = View.VISIBLE
            textView.textSize = 20f
            textView.text = Html.fromHtml(questionText)
        }
    }

    /**
     * Re-clicking the selected option does nothing. A new choice restores the previous option's
     * default background and padding, highlights this one in yellow, records its index and id,
     * confirms it and notifies both the listener and the callback. Confirmation disables every
     * option, so further clicks are ignored until getView builds the next question.
     */
    private fun onOptionClicked(gridLayout: GridLayout, layout: View) {
        val clickedOptionIndex = gridLayout.indexOfChild(layout)
        Log.d(LogConfig.logTag, "option clicked $clickedOptionIndex")
        //check if same option click
        if (this.selectedOptionIndex != clickedOptionIndex) {
            if (this.selectedOptionIndex >= 0) {
                val previousSelectedLayout = gridLayout.getChildAt(this.selectedOptionIndex)
                previousSelectedLayout.isSelected = false
                previousSelectedLayout.background = gridLayout.resources.getDrawable(R.drawable.background_ssp_question_button_default_styled)
                val margin16Px =
                        dpToPx(16f, layout.context).toInt()
                previousSelectedLayout.setPadding(margin16Px, margin16Px, margin16Px, margin16Px)
            }

            layout.isSelected = true
            layout.background = gridLayout.resources.getDrawable(R.drawable.background_ssp_question_button_yellow_styled)

            val margin16Px =
                    dpToPx(16f, layout.context).toInt()
            layout.setPadding(margin16Px, margin16Px, margin16Px, margin16Px)

            this.selectedOptionIndex = clickedOptionIndex
            this.selectedOptionId = layout.id.toLong()
            // Seconds are read at the moment of the click, before the confirmation work runs.
            val elapsedSeconds = this.elapsedSeconds
            this.confirmQuestionOption()
            // elapsedSeconds is already whole seconds, so it is sent as it is.
            listener?.questionOptionConfirmed(currentQuestion!!, selectedOptionId, elapsedSeconds)
            optionConfirmedCallback()
        }

    }

    val selectedOptionIndexValue: Int
        get() = selectedOptionIndex

    /**
     * Requires optionsLayout and currentQuestion from getView. For example, with option ids 11, 12
     * and 13, correct answer 12 and selection 13, child 2 turns red and the scan turns child 1
     * green; selecting 12 would turn only child 1 green.
     */
    fun confirmQuestionOption() {
        DebugLog.logDebug(LogConfig.logTag, "confirmQuestionOption questionStartTime $questionStartTime")
        if (this.selectedOptionId > 0) {

            // All option layouts and the grid are disabled first, so neither click path accepts a
            // second answer.
            val childCount = optionsLayout!!.childCount
            if (childCount > 0) {
                for (i in 0..childCount - 1) {
                    optionsLayout!!.getChildAt(i).isEnabled = false
                }
            }
            optionsLayout!!.isEnabled = false

            if (selectedOptionId == currentQuestion!!.correctAnswerId) {
                SoundManager.play(SoundName.CORRECT_ANSWER)
                val correctLayout =
                        optionsLayout!!.getChildAt(selectedOptionIndex)
                correctLayout.background = optionsLayout!!.resources.getDrawable(com.evsaria.R.drawable.background_ssp_question_button_green)

                val margin16Px =
                        dpToPx(16f, correctLayout.context).toInt()
                correctLayout.setPadding(margin16Px, margin16Px, margin16Px, margin16Px)
            } else {
                SoundManager.play(SoundName.WRONG_ANSWER)
                val wrongLayout =
                        optionsLayout!!.getChildAt(selectedOptionIndex)
                wrongLayout.background = optionsLayout!!.resources.getDrawable(com.evsaria.R.drawable.background_ssp_question_button_red)

                val margin16Px =
                        dpToPx(16f, wrongLayout.context).toInt()
                wrongLayout.setPadding(margin16Px, margin16Px, margin16Px, margin16Px)

                // The correct option is found by matching child ids against correctAnswerId,
                // because the selected index says nothing about where the correct answer sits.
                val count = optionsLayout!!.childCount
                if (count > 0) {
                    for (i in 0..count - 1) {
                        if (optionsLayout!!.getChildAt(i).id.toLong() == currentQuestion!!.correctAnswerId) {
                            val correctLayout = optionsLayout!!.getChildAt(i)
                            correctLayout.background = optionsLayout!!.resources.getDrawable(com.evsaria.R.drawable.background_ssp_question_button_green)

                            val margin16DpPx =
                                    dpToPx(16f, correctLayout.context).toInt()
                            correctLayout.setPadding(margin16DpPx, margin16DpPx, margin16DpPx, margin16DpPx)
                        }
                    }
                }
            }
        }
    }

    /**
     * Integer division truncates, so 2,999 ms gives 2 seconds.
     */
    val elapsedSeconds: Int
        get() = ((Date().time - questionStartTime) / 1000).toInt()

    override fun getItem(position: Int): Question {
        return questions[position]
    }

    override fun getCount(): Int {
        return questions.size
    }

    override fun getItemId(position: Int): Long {
        return questions[position].id
    }

    /**
     * Each returned type must stay below the viewTypeCount computed in init.
     */
    override fun getItemViewType(position: Int): Int {
        return questions[position].questionType
    }

    override fun getViewTypeCount(): Int {
        return this.viewTypeCount
    }

    /**
     * Only questionType 1 gets a question view; every other type gets an empty view. Each call
     * inflates a new view and ignores convertView, and it resets the per-question selection state
     * and start time, so the adapter tracks a single current question.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val question = questions[position]
        Log.d(LogConfig.logTag, "adapter question $question")


        var view: View? = null
        if (getItemViewType(position) == 1) {
            view = inflater!!.inflate(R.layout.layout_mchoice_battle_question, parent, false)
            view!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            view!!.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Selection state is cleared before binding so the new options start unselected; the
            // start time is set after binding, so inflation and image setup are not counted.
            currentQuestion = question
            selectedOptionId = 0
            selectedOptionIndex = -1
            bindQuestionView(question, view!!)
            this.questionStartTime = Date().time
        } else {
            Log.d(LogConfig.logTag, "not mcq")
            // Non-multiple-choice questions get an empty plain View, leaving currentQuestion and
            // optionsLayout at their previous values.
            view = View(parent.context)
        }

        return view
    }
}
