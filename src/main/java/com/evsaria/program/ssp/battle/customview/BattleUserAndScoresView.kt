/*
 * Shows one battle player's result: picture, first name, two highlighted counts, and a winner
 * background that can be toggled. bindPlayerDetails logs the player and, when the player is
 * non-null, pushes each field into its view. bind and showWinner only forward to the two public
 * methods. Until a player is bound, the counts read 23 and 7 from construction.
 */
package com.evsaria.program.ssp.battle.customview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.LayoutBattleUserAndScoresBinding
import app.media.loadProfileImage
import app.model.BattlePlayer
import com.evsaria.core.util.ClassLogger
import com.evsaria.core.util.extensions.getCompatColorAttr
import com.evsaria.ssp.R

class BattleUserAndScoresView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutBattleUserAndScoresBinding.inflate(LayoutInflater.from(context), this, true)

    private val logger = ClassLogger(BattleUserAndScoresView::class)

    init {
        setCorrectCount(23)
        setWrongCount(7)
    }

    private fun buildCountText(count: Int, label: CharSequence): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        val color = context.getCompatColorAttr(R.attr.color_highlight)
        val span = ForegroundColorSpan(color)

        val start = spannable.length
        spannable.append("$count")
        // Only the digits carry the highlight color. For count 23 and label L, the result is "23
        // L" with the span on characters 0 to 2. The span is exclusive at its end, so the space
        // and label appended afterwards stay uncolored.
        spannable.setSpan(span, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.append(" ")
        spannable.append(label)

        return spannable
    }

    private fun setCorrectCount(correctAnswers: Int) {
        binding.userNameTextView.text = buildCountText(correctAnswers, context.getText(R.string.correct))
    }

    private fun setImageDrawable(url: String?) {
        binding.profileImageView.loadProfileImage(url)
    }

    private fun setPlayerName(playerName: String?) {
        binding.scoreTextView.text = playerName
    }

    private fun setWrongCount(wrongAnswers: Int) {
        binding.totalScoreTextView.text = buildCountText(wrongAnswers, context.getText(R.string.wrong))
    }

    fun setWinnerVisible(shouldShow: Boolean) {
        // INVISIBLE rather than GONE keeps the background's space in the layout.
        binding.winnerBackgroundImageView.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
    }

    fun bindPlayerDetails(player: BattlePlayer?) {
        logger.logVerbose(player.toString(), "loadPlayerDetails")
        // A null player is only logged, and the views keep their previous values.
        player?.let {
            setCorrectCount(it.correctAnswers)
            // The second count is taken from remainingQuestions and goes through the same
            // formatter as the correct count.
            setWrongCount(it.remainingQuestions)

            setImageDrawable(it.getProfileUrl)
            setPlayerName(it.firstName)
        }
    }

    /** [bindPlayerDetails] under the name the result screen calls. */
    fun bind(player: BattlePlayer?) = bindPlayerDetails(player)

    /** [setWinnerVisible] under the name the result screen calls. */
    fun showWinner(shouldShow: Boolean) = setWinnerVisible(shouldShow)
}
