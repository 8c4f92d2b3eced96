/*
 * Feeds a list of quiz questions to an AdapterView, building a multiple-choice page for each
 * question and reporting each confirmed answer with the seconds spent on it. The context it is
 * given must also be the fragment listener. getView inflates and binds a fresh page. bindQuestion
 * wires the options button, an OptionAdapter for the answers and the confirm button, and the
 * OptionAdapter reports picks back through this class's OptionSelectionListener methods.
 * currentQuestion, selectedOptionId and viewStartTime are single fields shared by all rows, so
 * they describe whichever question getView bound last.
 */
package app.quiz

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evsaria.R
import com.evsaria.core.util.MathViewStyler
import com.evsaria.programs.dto.Question
import com.evsaria.programs.ssp.train.fragment.TopicQuestionFragment
import com.evsaria.util.StringHelper
import app.math.MathTextStyler
import io.github.kexanie.library.MathView
import java.util.Date

class QuestionAdapter(private val context: Context, private val questions: List<Question>) : BaseAdapter(), OptionAdapter.OptionSelectionListener {
    private var inflater: LayoutInflater
    /**
     * Set in init from the context; it receives confirmed answers and changes to explanation
     * visibility.
     */
    private var listener: TopicQuestionFragment.FragmentListener? = null
    private var currentQuestion: Question? = null
    /**
     * Answer id picked in the option list. 0 means no pick, and confirm treats any value that is
     * not above 0 as no pick.
     */
    private var selectedOptionId: Long = 0
    private val viewTypeCount: Int
    /**
     * Time in milliseconds when the current page was bound; the confirm handler measures from it.
     */
    private var viewStartTime: Long = 0
    override fun onOptionsCleared() {
        // Reached when the text view of a revealed option row is tapped.
        listener?.setExplanationVisible(false)
    }

    override fun onOptionSelected(questionId: Long, answerId: Long) {
        // Only records the pick; nothing is reported until the confirm button is pressed.
        selectedOptionId = answerId
    }

    override fun getItem(position: Int): Question {
        return questions[position]
    }

    override fun getCount(): Int {
        return questions.size
    }

    override fun getItemId(position: Int): Long {
        return questions[position].id
    }

    override fun getItemViewType(position: Int): Int {
        return questions[position].questionType
    }

    /**
     * Views are never recycled: every call inflates a new layout and resets selection and timer.
     * Any type other than 1 yields an empty view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view = convertView
        val question = questions[position]
        val viewType = getItemViewType(position)
        // only multiple-choice questions (type 1) are rendered; any other type gets an empty view
        if (viewType == 1) {
            view = inflater.inflate(R.layout.layout_ssp_mchoice_question, parent, false)
            // Each newly bound page starts with no pick. viewStartTime is taken after binding, so
            // the measured time leaves out the bind itself.
            currentQuestion = question
            selectedOptionId = 0L
            bindQuestion(question, view)
            viewStartTime = Date().time
            return view
        }
        return View(context)
    }

    override fun getViewTypeCount(): Int {
        return viewTypeCount
    }

    private fun formatText(data: String): String {
        val clean = StringHelper.decodeBase64(data)
        val noParagraph = StringHelper.stripParagraphTags(clean)
        return StringHelper.cleanHtml(noParagraph)
    }

    private fun bindQuestion(question: Question, view: View) {
        val questionTextView = view.findViewById<TextView>(R.id.question_textview)
        val questionMathView = view.findViewById<MathView>(R.id.question_mathview)
        val imageRelativeLayout = view.findViewById<RelativeLayout>(R.id.image_layout)
        val questionSmallImage = view.findViewById<ImageView>(R.id.question_small_image)
        val questionLargeImage = view.findViewById<ImageView>(R.id.question_large_image)
        val optionsRecyclerView = view.findViewById<RecyclerView>(R.id.options_recyclerview)
        val confirmOptionButton = view.findViewById<Button>(R.id.confirm_option_button)
        val optionButton = view.findViewById<Button>(R.id.option_button)

        // With no image URL the whole image area is hidden. Otherwise the large image is loaded
        // with Glide, cached on disk in every form, and shows the placeholder until it is ready,
        // while the small one stays hidden.
        if (question.imageUrl.isNullOrEmpty()) {
            imageRelativeLayout.visibility = View.GONE
        } else {
            questionSmallImage.visibility = View.GONE
            Glide.with(view.context)
                .load(question.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.media_image_placeholder)
                .into(questionLargeImage)
        }

        // The question text is asserted non-null and goes through the same decode and clean steps
        // as the options. Text that StringHelper judges to be LaTeX goes to the math view, and
        // other text is parsed as HTML into the text view, both at size 24.
        val rawQuestion = question.question!!
        val formattedQuestion = formatText(rawQuestion)
        if (StringHelper.isLatex(formattedQuestion)) {
            questionTextView.visibility = View.GONE
            questionMathView.visibility = View.VISIBLE
            val mathFormatStrategy: MathViewStyler = MathTextStyler()
            mathFormatStrategy.setTextSize(24f)
            mathFormatStrategy.setColor(view.resources.getColor(R.color.dark_grey_blue))
            questionMathView.text = mathFormatStrategy.style(formattedQuestion)
        } else {
            questionMathView.visibility = View.GONE
            questionTextView.visibility = View.VISIBLE
            questionTextView.textSize = 24f
            questionTextView.text = Html.fromHtml(formattedQuestion)
        }

        // Options and the confirm button start hidden behind the option button. A null answer list
        // is shown as an empty one.
        optionsRecyclerView.visibility = View.GONE
        confirmOptionButton.visibility = View.GONE
        optionButton.visibility = View.VISIBLE
        optionsRecyclerView.layoutManager = LinearLayoutManager(context)
        val optionAdapter = OptionAdapter(question.answers ?: emptyList(), question, this)
        optionsRecyclerView.adapter = optionAdapter
        optionsRecyclerView.setHasFixedSize(true)

        // Reveals the answer list and the confirm button, and shrinks the text view to size 20.
        // When there is an image, it swaps the large image view for the small one.
        optionButton.setOnClickListener {
            optionsRecyclerView.visibility = View.VISIBLE
            confirmOptionButton.visibility = View.VISIBLE
            optionButton.visibility = View.GONE
            questionTextView.textSize = 20f
            if (question.imageUrl != null && question.imageUrl!!.isNotEmpty()) {
                questionLargeImage.visibility = View.GONE
                questionSmallImage.visibility = View.VISIBLE
            }
        }

        // With a pick, hides confirm, makes the option list show its marks and reports the answer
        // with whole seconds since binding, so 45,300 ms gives 45. Without a pick, shows a short
        // toast asking for a choice.
        confirmOptionButton.setOnClickListener {
            if (selectedOptionId > 0) {
                confirmOptionButton.visibility = View.GONE
                optionAdapter.selectAnswer(selectedOptionId)
                val totalSeconds = (Date().time - viewStartTime) / 1000
                listener?.onItemSelected(currentQuestion!!, selectedOptionId, totalSeconds.toInt())
            } else {
                val msg = context.getString(R.string.select_option)
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    init {
        // Construction fails unless the context also implements the fragment listener.
        if (context is TopicQuestionFragment.FragmentListener) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString() + "  must implement TopicQuestionFragment.QuestionAdapterListener"
            )
        }
        inflater = LayoutInflater.from(context)
        // Set once at construction, so later changes to the list's types are not seen. One more
        // than the highest type, since the count must exceed every type getItemViewType returns
        // and be at least 1.
        viewTypeCount = (questions.maxOfOrNull { it.questionType } ?: 0) + 1
    }
}
