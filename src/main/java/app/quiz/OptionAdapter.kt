/*
 * Shows one question's answers as tappable rows and, once a choice is confirmed from outside,
 * marks the right and wrong ones. A tap on a row's card, or a short tap on its math view, records
 * the row, tells the listener which answer was picked and redraws every row so the pick is
 * highlighted. Taps count only while selectedAnswerId is -1. selectAnswer stores the confirmed id,
 * which ends that phase, and every later bind then shows the correct answer with its card and
 * marks a wrong pick.
 */
package app.quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemSspQuestionOptionOldBinding
import app.math.MathTextStyler
import com.evsaria.R
import com.evsaria.core.util.MathViewStyler
import com.evsaria.core.util.extensions.getColorCompat
import com.evsaria.programs.dto.Answer
import com.evsaria.programs.dto.Question
import com.evsaria.util.StringHelper
import io.github.kexanie.library.MathView
import java.util.Calendar

class OptionAdapter(
    private val answers: List<Answer>,
    private val question: Question,
    listener: OptionSelectionListener?
) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {
    /**
     * Callbacks to the owner: one for a pick, and one for a tap on a revealed row's text view.
     */
    interface OptionSelectionListener {
        fun onOptionsCleared()
        fun onOptionSelected(questionId: Long, answerId: Long)
    }

    private var listener: OptionSelectionListener? = null
    /**
     * Row index of the current pick, or -1 before any pick; it only drives the highlight before
     * reveal.
     */
    private var selectedPosition = -1
    /**
     * Stays -1 until selectAnswer is called; any other value switches binding into reveal mode and
     * blocks new picks.
     */
    private var selectedAnswerId: Long = -1
    override fun getItemCount(): Int {
        return answers.size
    }

    override fun getItemId(position: Int): Long {
        return answers[position].id
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val answer = answers[position]
        // bind must run first, since it assigns the holder's lateinit views that are read below.
        holder.bind(answer, question)
        holder.itemView.tag = AnswerTag(position, answer.id, answer)
        val cardContainer = holder.cardContainer
        cardContainer.setOnClickListener {
            // Picks are taken only before reveal, and notifyDataSetChanged rebinds every row so
            // the highlight moves to this one.
            if (selectedAnswerId == -1L) {
                selectedPosition = position
                selectedAnswerId = -1L
                listener?.onOptionSelected(question.id, answer.id)
                notifyDataSetChanged()
            }
        }
        val mathView = holder.mathView
        if (mathView != null) {
            mathView.setOnTouchListener(object : View.OnTouchListener {
                private var downTime: Long = 0
                // taps shorter than this (ms) on the math view count as a selection
                private val ONE_FINGER_THRESHOLD = 200
                // Returning true consumes every event, so the math view's own touch handling never
                // runs. A tap counts when the up event follows the down within the threshold: down
                // at 1000 ms and up at 1150 ms (150 ms) selects, but up at 1250 ms does not.
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downTime = Calendar.getInstance().timeInMillis
                        }
                        MotionEvent.ACTION_UP -> {
                            val eventDuration = Calendar.getInstance().timeInMillis - downTime
                            if (eventDuration < ONE_FINGER_THRESHOLD) {
                                if (selectedAnswerId == -1L) {
                                    selectedPosition = position
                                    selectedAnswerId = -1L
                                    listener?.onOptionSelected(question.id, answer.id)
                                    notifyDataSetChanged()
                                }
                            }
                        }
                        else -> {
                        }
                    }
                    return true
                }
            })
        }
        // Before reveal, the picked row gets the dark circle and the rest get grey ones. After
        // reveal, the correct row gets the correct icon and a visible card, a wrong pick gets the
        // wrong icon, and other rows are not given an icon here.
        if (selectedAnswerId == -1L) {
            if (position == selectedPosition) {
                holder.iconView.setImageResource(R.drawable.circle_dark_grey_blue)
            } else {
                holder.iconView.setImageResource(R.drawable.circle_grey)
            }
        } else {
            if (answer.id == question.correctAnswerId) {
                if (holder.optionCard != null) {
                    holder.optionCard.visibility = View.VISIBLE
                }
                holder.iconView.setImageResource(R.drawable.ic_correct_answer)
            }
            if (answer.id == selectedAnswerId && answer.id != question.correctAnswerId) {
                holder.iconView.setImageResource(R.drawable.ic_wrong_answer)
            }
            if (holder.textView != null) {
                holder.textView.setOnClickListener { listener?.onOptionsCleared() }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = ItemSspQuestionOptionOldBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OptionViewHolder(binding)
    }

    class OptionViewHolder(private val binding: ItemSspQuestionOptionOldBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var cardContainer: CardView
        lateinit var iconView: ImageView
        lateinit var optionCard: CardView
        lateinit var textView: TextView
        lateinit var mathView: MathView

        /**
         * Reassigns the view fields on every bind, then renders the answer text at size 16 in dark
         * grey blue. Only the correct answer's row gets the question's explanation in its first
         * math view. The answer text is asserted non-null, and so is the explanation on the
         * correct row, so a null one throws.
         */
        fun bind(answer: Answer, question: Question) {
            cardContainer = binding.firstCardView
            iconView = binding.imageView
            optionCard = binding.secondCardView
            textView = binding.htmlTextView
            mathView = binding.secondMathView
            val mathFormatStrategy: MathViewStyler = MathTextStyler()
            mathFormatStrategy.setTextSize(16f)
            val context: Context = binding.root.context
            mathFormatStrategy.setColor(context.getColorCompat(R.color.dark_grey_blue))
            val formatText = formatText(answer.answer!!)
            binding.secondMathView.text = mathFormatStrategy.style(formatText)
            if (answer.id == question.correctAnswerId) {
                val formatText2 = formatText(question.explanation!!)
                binding.firstMathView.text = mathFormatStrategy.style(formatText2)
            }
        }

        /**
         * Runs the stored text through StringHelper's decodeBase64, stripParagraphTags and
         * cleanHtml, in that order.
         */
        private fun formatText(data: String): String {
            val clean = StringHelper.decodeBase64(data)
            val noParagraph = StringHelper.stripParagraphTags(clean)
            return StringHelper.cleanHtml(noParagraph)
        }
    }

    class AnswerTag(tagPosition: Int, answerId: Long, answer: Answer)

    init {
        this.listener = listener
    }

    /**
     * Called once the pick is confirmed; rebinds every row so the marks appear.
     */
    fun selectAnswer(answerId: Long) {
        selectedAnswerId = answerId
        notifyDataSetChanged()
    }
}
