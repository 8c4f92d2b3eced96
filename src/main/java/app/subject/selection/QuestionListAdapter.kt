/*
 * Builds one multiple-choice page per question for a BaseAdapter-backed view, tracks the chosen
 * option and the time taken, and hides two wrong options when a fifty-fifty is active. getView
 * inflates a fresh page and calls bindQuestion, which binds the image, the question text and the
 * options in that order. An option is picked by a click listener or by a short-touch listener;
 * both end in applySelection, which restyles the options and reports the choice and elapsed
 * seconds. Chosen answers are held by the listener and read back on each bind, so selectedIndex
 * and selectedOptionId reflect only the page most recently bound or tapped.
 */
package app.subject.selection

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.Gravity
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
import app.math.MathTextStyler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evsaria.core.util.MathViewStyler
import com.evsaria.core.util.customui.HorizontalScrollableMathView
import com.evsaria.core.util.dpToPx
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.ssp.R
import com.evsaria.util.StringHelper
import com.evsaria.util.kotlinutils.ToastUtil
import java.util.Calendar
import java.util.Date
import java.util.Random

class QuestionListAdapter(private val listener: QuestionAdapterListener, _context: Context, private val questions: List<TestQuestion>): BaseAdapter() {
    /**
     * -1 means no option is selected. The value is a child index in the options grid, not an
     * answer id.
     */
    private var selectedIndex: Int = -1
    /**
     * 0 means no choice. Otherwise it holds the option view's id, which bindOptions sets from the
     * answer id.
     */
    private var selectedOptionId: Long = 0L
    private val context: Context = _context
    private var viewTypeCount: Int = 0
    /**
     * Set when a new question is first bound. applySelection subtracts it from the tap time to get
     * the answer time.
     */
    private var startTimeMillis: Long = 0L
    /**
     * Compared by identity, so a rebind of the same question object is not treated as a new
     * question.
     */
    private var currentQuestion: TestQuestion? = null

    /**
     * One entry per question position, all inactive with both indices at -1 until a fifty-fifty is
     * turned on and pickFiftyFiftyOptions fills them in.
     */
    private val fiftyFiftyStates = MutableList(questions.size) { CompositeFiftyFifty(false, -1, -1) }


    init {
        // One more than the highest question type, since BaseAdapter requires the count to exceed
        // every value getItemViewType returns and to be at least 1.
        this.viewTypeCount = (this.questions.map {it.questionType}.maxOrNull() ?: 0).coerceAtLeast(0) + 1
    }


    /**
     * A touch on the option text counts as a tap only if the finger lifts within
     * maxTapDurationMillis. For example, down at 1000 ms and up at 1150 ms gives 150, under 200,
     * so the selection is applied; a 300 ms press is ignored. Returning true consumes every event,
     * so the text view's own touch handling never runs.
     */
    private inner class OptionTouchListener(option: ConstraintLayout, optionsLayout: GridLayout, timeMillis: Long): View.OnTouchListener {
        private var downTimeMillis = 0L
        private val maxTapDurationMillis = 200
        private val option = option
        private val optionsLayout = optionsLayout
        private val timeMillis = timeMillis

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Record the time when the finger touches the button
                    downTimeMillis = Calendar.getInstance().timeInMillis
                }

                MotionEvent.ACTION_UP -> {
                    // Calculate the duration between button press and release
                    val upTimeMillis = Calendar.getInstance().timeInMillis
                    val elapsedTime = upTimeMillis - downTimeMillis

                    if (elapsedTime < maxTapDurationMillis && option.isEnabled) {
                        applySelection(optionsLayout, option, timeMillis)
                    }
                }
            }

            // Return true to indicate that the touch event has been consumed
            return true
        }
    }


    override fun getCount(): Int = this.questions.size


    override fun getItem(position: Int): TestQuestion {
        return this.questions[position]
    }


    /**
     * Item ids are question ids, so each page's id follows its question rather than its position.
     */
    override fun getItemId(position: Int): Long {
        return this.questions[position].id
    }



    /**
     * The question type doubles as the view type, so getViewTypeCount has to exceed the largest
     * type; init computes that.
     */
    override fun getItemViewType(position: Int): Int {
        return this.questions[position].questionType
    }



    override fun getViewTypeCount(): Int = this.viewTypeCount




    /**
     * Only type 1 questions get a layout; any other type gets an empty view. A fresh layout is inflated
     * every time, convertView is never reused, and the selection fields are reset for the question
     * being bound.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val question = this.questions[position]
        if (this.getItemViewType(position) == 1) {
            val qLayout = LayoutInflater.from(this.context).inflate(R.layout.layout_mchoice_tournament_question, parent, false)
            // Forces the page to fill its parent in both directions, whatever sizes the layout
            // file gives it.
            qLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            qLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            val isNewQuestion = question !== this.currentQuestion
            this.currentQuestion = question
            // Both fields are reset before binding so bindOptions can set them again from the
            // listener's stored answers.
            this.selectedOptionId = 0L
            this.selectedIndex = -1
            this.bindQuestion(position, qLayout)
            // The timer starts after binding, so time spent binding is not counted toward the
            // answer time; rebinding the same question (as the fifty-fifty does) keeps it running.
            if (isNewQuestion) this.startTimeMillis = Date().time

            return qLayout

        }
        return View(this.context)
    }



    /**
     * Sets the question's fifty-fifty to active, clears the current pick and redraws; getView then
     * picks and hides two wrong options. A position outside the list shows an error toast and
     * changes nothing.
     */
    fun deactivateFiftyFifty(forQuestionAt: Int) {
        if (forQuestionAt < 0
            || forQuestionAt > (this.fiftyFiftyStates.size - 1)
        ) {
            ToastUtil.showToastText(
                this.context,
                this.context.getString(com.evsaria.R.string.sorry_an_error_occurred)
            )
            return
        }
        val fiftyFifty = this.fiftyFiftyStates[forQuestionAt]
        fiftyFifty.active = true
        // The reset runs before the redraw, so the listener hears of it before getView reads
        // getSelectedAnswers again.
        this.clearSelection()
        this.notifyDataSetChanged()
    }


    /**
     * Acts only when a question is current and an option is selected; otherwise the listener is
     * not called.
     */
    private fun clearSelection() {
        val question = this.currentQuestion
        if (question != null && this.selectedIndex >= 0) {
            this.selectedIndex = -1
            this.selectedOptionId = 0L
            this.listener.onAnswerReset(question)
        }
    }


    private fun bindQuestion(position: Int, qLayout: View?) {
        val question = this.questions[position]
        // qLayout must be non-null, since the !! throws otherwise.
        this.bindImages(question, qLayout!!)
        this.bindQuestionText(question, qLayout)
        this.inflateOptions(position, qLayout)
    }


    private fun bindImages(question: TestQuestion, layout:View) {
        val imageLayout = layout.findViewById<RelativeLayout>(R.id.image_layout)
        val smallImageView = layout.findViewById<ImageView>(R.id.question_small_image)
        val largeImageView = layout.findViewById<ImageView>(R.id.question_large_image)
        val questionImageUrl = question.imageUrl
        // With no image URL the whole image block is hidden. Otherwise the small view shows and
        // the large view stays hidden until the small one is tapped.
        if (questionImageUrl.isNullOrEmpty()) {
            imageLayout.visibility = View.GONE
        } else {
            largeImageView.visibility = View.GONE
            smallImageView.visibility = View.VISIBLE
            Glide.with(layout.context).load(question.imageUrl).diskCacheStrategy(
                DiskCacheStrategy.ALL).into(smallImageView)
        }

        // Both listeners are set even when the block is hidden. Tapping the small image loads the
        // same URL into the large view; tapping the large one only swaps the visibility back.
        smallImageView.setOnClickListener { showLargeImage(largeImageView, smallImageView, layout, question, it) }
        largeImageView.setOnClickListener { showSmallImage(largeImageView, smallImageView, it) }
    }



    private fun showLargeImage(largeImageView: ImageView, smallImageView: ImageView, layout: View, question: TestQuestion, view: View) {
        largeImageView.visibility = View.VISIBLE
        smallImageView.visibility = View.GONE
        Glide.with(layout.context).load(question.imageUrl).diskCacheStrategy(
            DiskCacheStrategy.ALL).into(largeImageView)
    }


    private fun showSmallImage(largeImage: ImageView, smallImage: ImageView, view: View) {
        largeImage.visibility = View.GONE
        smallImage.visibility = View.VISIBLE
    }


    /**
     * Adds a fresh options grid to option_container on every bind. Unused slots are hidden by
     * answer count: 4 hides child 4; 3 hides children 3 and 4; 2 hides children 2 to 4; any other
     * count hides none.
     */
    private fun inflateOptions(position: Int, layout: View?): GridLayout {
        // QuestionAnswer choice inflation.
        val question = this.questions[position]
        val optionsParent = layout!!.findViewById(R.id.option_container) as LinearLayout
        val optionsLayout = LayoutInflater.from(layout.context).inflate(R.layout.layout_mchoice_tournament_question_options, optionsParent, false) as GridLayout
        optionsLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        optionsLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        optionsLayout.id = R.id.question_option_layout
        optionsLayout.isSaveEnabled = true
        // The tag lets applySelection find which question a tapped option belongs to.
        optionsLayout.tag = question
        optionsParent.addView(optionsLayout)

        when(question.answers?.size ?: 0) {
            4 -> optionsLayout.getChildAt(4).visibility = View.GONE
            3 -> {
                optionsLayout.getChildAt(3).visibility = View.GONE
                optionsLayout.getChildAt(4).visibility = View.GONE
            }
            2 -> {
                optionsLayout.getChildAt(2).visibility = View.GONE
                optionsLayout.getChildAt(3).visibility = View.GONE
                optionsLayout.getChildAt(4).visibility = View.GONE
            }
        }

        // The hidden indices must be chosen before bindOptions draws the options.
        this.pickFiftyFiftyOptions(position)
        val fiftyFifty = this.fiftyFiftyStates[position]
        bindOptions(question, fiftyFifty, optionsLayout)
        return optionsLayout
    }



    /**
     * Does nothing unless the fifty-fifty is active and there are at least four answers. Indices
     * are drawn only while they are unset or equal, so later rebinds hide the same two options.
     * Example: with four answers and the correct one at index 1, draws of 1 (rejected) then 3 give
     * firstIndex 3; draws of 3 (rejected) then 0 give secondIndex 0.
     */
    private fun pickFiftyFiftyOptions(forQuestionAt: Int) {
        val fiftyFifty = this.fiftyFiftyStates[forQuestionAt]
        if (!fiftyFifty.active)
            return
        val question = this.questions[forQuestionAt]
        val answers = question.answers ?: listOf()
        if (answers.size < 4)
            return
        val correctIndex = answers.indexOfFirst { it.id == question.correctAnswerId }
        val random = Random()
        if (fiftyFifty.firstIndex == fiftyFifty.secondIndex || fiftyFifty.firstIndex < 0 || fiftyFifty.secondIndex < 0) {

            var firstIndex = random.nextInt(answers.size)
            while (firstIndex == correctIndex)
                firstIndex = random.nextInt(answers.size)
            fiftyFifty.firstIndex = firstIndex
            var secondIndex = random.nextInt(answers.size)
            while (secondIndex == correctIndex || secondIndex == fiftyFifty.firstIndex)
                secondIndex = random.nextInt(answers.size)

            fiftyFifty.secondIndex = secondIndex
        }
    }



    @SuppressLint("ClickableViewAccessibility")
    private fun bindOptions(question: TestQuestion, fiftyFifty: CompositeFiftyFifty, optionsLayout:GridLayout) {
        val options = question.answers ?: listOf()
        val styleBuilder: MathViewStyler = MathTextStyler()
        styleBuilder.setTextSize(16F)
        styleBuilder.setTextColor(optionsLayout.resources.getColor(R.color.white))
        styleBuilder.prepare()

        // One timestamp is shared by every option listener on this page.
        val clickTimeMillis = Calendar.getInstance().timeInMillis

        // Assumes the grid has at least as many children as there are answers. Each option view's
        // id is set to its answer id, so applySelection can read the chosen answer from the view.
        for (i in 0..options.size-1) {
            val option = optionsLayout.getChildAt(i) as ConstraintLayout
            val optionTextView = option.findViewById<HorizontalScrollableMathView>(R.id.optionTextView)
            option.id = options[i].id.toInt()

            option.isEnabled = true
            option.isSelected = false

            optionTextView.text = styleBuilder.style(this.prepareText(options[i].answer ?: ""))
            optionTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            // Hidden options keep their place in the grid but get invisible text and no listeners,
            // so they cannot be picked.
            if (i == fiftyFifty.firstIndex || i == fiftyFifty.secondIndex) {
                optionTextView.visibility = View.INVISIBLE
            } else {
                option.setOnClickListener { onOptionClick(option, optionsLayout, clickTimeMillis, it)}
                optionTextView.setOnTouchListener(OptionTouchListener(option, optionsLayout, clickTimeMillis))
            }

            // Restores a stored choice: the option whose id matches is drawn yellow, the adapter
            // fields are updated and the listener is told. Padding is applied after the
            // background, since a background drawable can carry its own padding.
            if (this.listener.getSelectedAnswers().containsKey(question.id)) {
                val selectedAnswer = listener.getSelectedAnswers()[question.id] ?: 0L
                if (selectedAnswer == options[i].id) {
                    option.isSelected = true
                    option.background = option.resources.getDrawable(R.drawable.background_tournament_question_button_yellow)
                    val paddingDp = 16F
                    val paddingPixel = dpToPx(paddingDp, option.context).toInt()
                    option.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel)
                    this.selectedIndex = i
                    this.selectedOptionId = options[i].id
                    listener.onSelectionChanged()
                }
            }
        }
    }



    private fun onOptionClick(option: ConstraintLayout, optionsLayout: GridLayout, timeMillis: Long, view: View?) {
        if (option.isEnabled) {
            this.applySelection(optionsLayout, option, timeMillis)
        }
    }


    /**
     * The question comes from the grid's tag. If it is not currentQuestion, selectedIndex is
     * rebuilt from whichever child is marked selected. Tapping the option that is already selected
     * does nothing. Otherwise the old option goes back to default and the new one turns yellow.
     * The listener then gets the option id and the whole seconds since the start time:
     * startTimeMillis 10000 and a tap at 17800 give 7800 ms, reported as 7.
     */
    private fun applySelection(optionsLayout: GridLayout, option: ConstraintLayout, timeMillis: Long) {
        val question = optionsLayout.tag as TestQuestion
        if (question !== this.currentQuestion) {
            this.currentQuestion = question
            this.selectedIndex = (0 until optionsLayout.childCount).firstOrNull { optionsLayout.getChildAt(it).isSelected } ?: -1
        }
        val clickedIndex = optionsLayout.indexOfChild(option)
        if (this.selectedIndex != clickedIndex) {

            if (this.selectedIndex >= 0) {
                val oldOption = optionsLayout.getChildAt(this.selectedIndex)
                oldOption.isSelected = false
                oldOption.background = optionsLayout.resources.getDrawable(R.drawable.background_tournament_question_button_default)
                val paddingDp = 16F
                val paddingPixel = dpToPx(paddingDp, option.context).toInt()
                oldOption.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel)
            }
            option.isSelected = true
            option.background = optionsLayout.resources.getDrawable(R.drawable.background_tournament_question_button_yellow)
            val paddingDp = 16F
            val paddingPixel = dpToPx(paddingDp, option.context).toInt()
            option.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel)
            this.selectedIndex = clickedIndex
            this.selectedOptionId = option.id.toLong()
            option.isSelected = true
            // Time spent since the question was first shown
            val elapsedMillis = Date().time - this.startTimeMillis
            this.listener.onAnswerSelected(this.currentQuestion!!, this.selectedOptionId, (elapsedMillis / 1000).toInt())
        }
    }


    /**
     * Text is decoded from Base64, then stripped of paragraph tags, then HTML-cleaned, in that
     * order.
     */
    private fun prepareText(text: String): String {
        return StringHelper.cleanHtml(StringHelper.stripParagraphTags(StringHelper.decodeBase64(text)))
    }


    private fun bindQuestionText(question: TestQuestion, qLayout: View?) {
        val questionTextView = qLayout!!.findViewById<TextView>(R.id.question_textview)
        val questionLatexView = qLayout.findViewById<HorizontalScrollableMathView>(R.id.question_mathview)
        // The question text must be non-null, since the !! throws otherwise.
        val questionText = this.prepareText(question.question!!)
        // LaTeX text goes to the math view at size 20. Any other text is rendered as HTML in the
        // plain TextView.
        val isLatex = StringHelper.isLatex(questionText)
        if (isLatex) {
            questionTextView.visibility = View.GONE
            questionLatexView.visibility = View.VISIBLE
            val styleBuilder = MathTextStyler()
            styleBuilder.setTextSize(20F)
            styleBuilder.setTextColor(qLayout.resources.getColor(R.color.white))
            questionLatexView.text = styleBuilder.style(questionText)
            questionLatexView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        } else {
            questionLatexView.visibility = View.GONE
            questionTextView.visibility = View.VISIBLE
            questionTextView.textSize = 20F
            questionTextView.text = Html.fromHtml(questionText)
            questionTextView.gravity = Gravity.CENTER
            questionTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }

    /**
     * getSelectedAnswers maps a question id to its chosen option id. bindOptions reads it on every
     * bind to restore selections.
     */
    interface QuestionAdapterListener {
        fun onAnswerSelected(question: TestQuestion, optionId: Long, timeTakenSeconds: Int)
        fun onSelectionChanged()
        fun onAnswerReset(question: TestQuestion)
        fun getSelectedAnswers(): Map<Long, Long>
    }

    /**
     * equals and hashCode use all three fields, so two states match only when the flag and both
     * indices are equal.
     */
    class CompositeFiftyFifty(active: Boolean, firstIndex: Int, secondIndex: Int) {
        var active: Boolean = active
        var firstIndex: Int = firstIndex
        var secondIndex: Int = secondIndex

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CompositeFiftyFifty) return false

            if (active != other.active) return false
            if (firstIndex != other.firstIndex) return false
            if (secondIndex != other.secondIndex) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (active) 1 else 0
            result = 31 * result + firstIndex
            result = 31 * result + secondIndex
            return result
        }

        override fun toString(): String {
            return "CompositeFiftyFifty(active=$active, firstIndex=$firstIndex, secondIndex=$secondIndex)"
        }
    }
}
