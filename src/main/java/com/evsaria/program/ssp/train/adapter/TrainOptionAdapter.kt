/*
 * Shows one question's answer options as tappable rows, each rendered as styled math HTML and
 * coloured by its state. setData loads the answers, the correct answer id and the explanation, and
 * clears any earlier pick. The host then sets selectedItem and answered, and each setter rebinds
 * every row. On bind, a row's colours come from comparing its id with the correct id and with the
 * picked answer, and a sound plays once for the picked row after answering. The correct row also
 * reveals the explanation, and a tap on any row passes its Answer to listener.
 */
package com.evsaria.program.ssp.train.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MathContentBinding
import app.model.Answer
import app.model.Question
import com.evsaria.R
import com.evsaria.core.util.MathViewStyler
import com.evsaria.core.util.extensions.afterLayout
import com.evsaria.core.util.extensions.getColorFromAttr
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.program.ssp.util.sound.SoundManager
import com.evsaria.program.ssp.util.sound.SoundName
import com.evsaria.program.ssp.util.applyTextColor
import java.nio.charset.StandardCharsets

class TrainOptionAdapter(
    val soundEnabled: Boolean,
    val listener: (Answer) -> Unit,
) : RecyclerView.Adapter<TrainOptionAdapter.ViewHolder>() {
    /**
     * The answer the host marks as picked; bind compares it by id, so an equal-id instance counts
     * as the same row.
     */
    var selectedItem: Answer? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * True once the result should be revealed; setting it to false re-arms soundPlayed so the next
     * reveal plays a sound again.
     */
    var answered: Boolean = false
        set(value) {
            field = value
            if (!value) soundPlayed = false
            notifyDataSetChanged()
        }

    private var items: List<Answer> = emptyList()
        /**
         * Keeps each reveal to one sound; bind sets it, and only answered = false clears it.
         */
        private var soundPlayed = false
        /**
         * Holds the question's correctAnswerId; bind treats a row as correct when its id equals
         * this, so a null value marks no row correct.
         */
        private var selectedItemId: Long? = null
        /**
         * Explanation text, possibly Base64, shown under the correct row once answered.
         */
        private var explanation: String? = ""

        override fun getItemCount() = items.size

        override fun getItemId(position: Int) = items[position].id

        @SuppressLint("NotifyDataSetChanged")
        fun setData(value: Question) {
            items = value.answers
            selectedItemId = value.correctAnswerId
            selectedItem = null
            answered = false
            this.explanation = value.explanation

            notifyDataSetChanged()
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
        ) {
            holder.bind(position)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            val binding: MathContentBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_ssp_question_option,
                    parent,
                    false,
                )
            return ViewHolder(binding)
        }

        /**
         * Each position gets its own view type, so a holder is reused only for the same position;
         * onCreateViewHolder ignores the value.
         */
        override fun getItemViewType(position: Int) = position

        inner class ViewHolder(
            private val binding: MathContentBinding,
        ) : RecyclerView.ViewHolder(binding.root) {
            private val itemContext get() = itemView.context

            /**
             * Runs once per holder, so the margin offsets in applyMargins are added only once to
             * the inflated layout params.
             */
            init {
                applyMargins()
            }

            fun bind(position: Int) {
                val item = items[position]
                // isCorrect describes the row itself and isSelected the user's pick; a row can be
                // either, both or neither.
                val isCorrect = selectedItemId == item.id
                val isSelected = selectedItem?.id == item.id

                // Sound plays once on the first bind of the picked row after answering; later
                // rebinds stay silent until answered is reset.
                if (soundEnabled && answered && isSelected && !soundPlayed) {
                    soundPlayed = true
                    if (isCorrect) {
                        SoundManager.play(SoundName.CORRECT_ANSWER)
                    } else {
                        SoundManager.play(SoundName.WRONG_ANSWER)
                    }
                }

                val textColor: Int
                val background: Int

                // Branch order matters: a wrong pick turns red, the correct row turns green, and a
                // pick before answering turns yellow. For example, if the user picks B while A is
                // correct and answered is true, B is red, A is green and the rest keep the default
                // style.
                if (answered && !isCorrect && isSelected) {
                    background = R.drawable.background_ssp_question_button_red
                    textColor = Color.WHITE
                } else if (answered && isCorrect) {
                    background = R.drawable.background_ssp_question_button_green
                    textColor = Color.WHITE
                } else if (isSelected) {
                    background = com.evsaria.ssp.R.drawable.background_ssp_question_button_yellow_styled
                    textColor = itemContext.getColorFromAttr(com.evsaria.ssp.R.attr.questionOptionTextColor)
                } else {
                    background = com.evsaria.ssp.R.drawable.background_ssp_question_button_default_styled
                    textColor = itemContext.getColorFromAttr(com.evsaria.ssp.R.attr.questionOptionTextColor)
                }

                with(binding.rootLayout) {
                    this.background = ContextCompat.getDrawable(this.context, background)
                    // The same handler is set on the math view below, so a tap on either view
                    // reports the answer.
                    setOnClick { listener(item) }
                }

                with(binding.horizontalMathView) {
                    val builder = MathViewStyler()
                    builder.setTextColor(textColor)
                    builder.setTextSize(this.context, com.evsaria.ssp.R.dimen.text_size_large)
                    builder.addStyle("font-weight", "bold")
                    builder.setFontFamily("Rubik")
                    builder.addStyle("padding-left", "20px")
                    // A null answer renders as an empty string after the orEmpty below.
                    val rawValue = item.answer
                    // The text may be Base64-encoded; fall back to the raw value if decoding fails
                    val inputText =
                        rawValue?.let {
                            try {
                                String(Base64.decode(it, Base64.DEFAULT), StandardCharsets.UTF_8).trim()
                            } catch (_: Exception) {
                                it.trim()
                            }
                        }.orEmpty()
                    val styledHtml = builder.render(inputText)

                    this.text = styledHtml
                    setOnClick { listener(item) }
                }

                with(binding.wideMathView) {
                    // The explanation appears only under the correct row after answering; every
                    // other row keeps it GONE.
                    this.visibility = if (answered && isCorrect) View.VISIBLE else View.GONE
                    if (this.visibility == View.VISIBLE) {
                        // The width is read after layout because measuredWidth is still 0 before
                        // the row is measured.
                        afterLayout {
                            val viewWidth = binding.root.measuredWidth
                            val lp = this.layoutParams as? ViewGroup.MarginLayoutParams
                            val marginStart = lp?.marginStart ?: 0
                            val marginEnd = lp?.marginEnd ?: 0
                            // For example, a row 1000px wide with a 50px start margin and no end
                            // margin leaves 950px for the explanation HTML.
                            val availableWidthPx = viewWidth - marginStart - marginEnd

                            // Decoded the same way as the answer text; a null explanation yields
                            // an empty string.
                            val rawValue = explanation
                            val inputText =
                                rawValue?.let {
                                    try {
                                        String(Base64.decode(it, Base64.DEFAULT), StandardCharsets.UTF_8).trim()
                                    } catch (_: Exception) {
                                        it.trim()
                                    }
                                }.orEmpty()
                            this.text =
                                MathViewStyler.toStyledHtml(inputText, availableWidth = availableWidthPx) {
                                    setFontFamily("Rubik")
                                }
                        }
                    }
                }

                with(binding.explanationHeaderTextView) {
                    // The header follows the same rule as the wide math view, so the two always
                    // appear together.
                    this.visibility = if (answered && isCorrect) View.VISIBLE else View.GONE
                }
            }

            /**
             * Styles the explanation header with a fixed colour, 16sp text and an underline, and
             * offsets both explanation views from their layout margins. The casts throw if the
             * layout params are not MarginLayoutParams.
             */
            fun applyMargins() {
                with(binding.explanationHeaderTextView) {
                    applyTextColor(Color.parseColor("#f8c246"))
                    textSize = 16f

                    val underlinedText = SpannableString(text)
                    // The span covers the whole current text, so it underlines the header's text
                    // as inflated from the layout.
                    underlinedText.setSpan(UnderlineSpan(), 0, underlinedText.length, 0)
                    text = underlinedText
                    val layoutParams =
                        (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // Adds 50px to the left margin and 30px to the top margin; marginEnd
                            // is passed in the right-margin slot.
                            setMargins(
                                this.leftMargin + 50,
                                this.topMargin + 30,
                                this.marginEnd,
                                this.bottomMargin,
                            )
                        }
                    this.layoutParams = layoutParams
                }

                with(binding.wideMathView) {
                    val layoutParams =
                        (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // Adds 50px on the left, 10px on top and 30px at the bottom to the
                            // explanation view's existing margins.
                            setMargins(
                                this.leftMargin + 50,
                                this.topMargin + 10,
                                this.marginEnd,
                                this.bottomMargin + 30,
                            )
                        }
                    this.layoutParams = layoutParams
                }
            }
        }
}
