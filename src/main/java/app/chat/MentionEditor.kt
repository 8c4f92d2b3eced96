/*
 * Keeps the current set of mentionable items, filters it against a typed query for suggestions,
 * and turns encoded mention text back into display text carrying mention spans. setMentionables
 * stores the set and tells a registered listener when it changes. filterSuggestions and
 * decodeMentionsText both read the last stored set, so they find nothing until a set is supplied.
 * By default, spans use one shared config that colors mentions with the error palette's base
 * color.
 */
package app.chat

import android.text.Spannable
import android.text.SpannableStringBuilder

import androidx.compose.ui.graphics.toArgb

import com.evsaria.composable.theme.ErrorPalette
import com.qiscus.manggil.mention.MentionSpan
import com.qiscus.manggil.mention.MentionSpanConfig
import com.qiscus.manggil.mention.Mentionable
import com.qiscus.manggil.tokenization.QueryToken

import java.util.Locale

abstract class MentionEditor<T : Mentionable> {

    interface MentionsChangedListener {
        fun onMentionablesChanged()
    }

    private var mentionables = setOf<T>()
    private var listener: MentionsChangedListener? = null

    private companion object {

        private val mentionColor = ErrorPalette.base.toArgb()

        private val DEFAULT_MENTION_CONFIG = MentionSpanConfig.Builder()
            .setMentionTextColor(mentionColor)
            .setSelectedMentionTextColor(mentionColor)
            .build()
    }

    fun setListener(listener: MentionsChangedListener) {
        this.listener = listener
    }

    fun setMentionables(mentionables: Set<T>) {
        // The listener is called before the new set is stored, so inside the callback this editor
        // still holds the old set; an equal set triggers no call.
        if (this.mentionables != mentionables) {
            listener?.onMentionablesChanged()
        }

        this.mentionables = mentionables
    }

    // A suggestion matches when any of its words starts with the typed keywords
    fun filterSuggestions(queryToken: QueryToken): List<T> {
        return mentionables.filter {
            // The query is lowercased for each item; the nickname "Ana Lee" matches the query "le"
            // because its word "lee" starts with it.
            val name = queryToken.keywords.lowercase(Locale.getDefault())
            val nickname = it.suggestiblePrimaryText.lowercase(Locale.getDefault()).split(" ")

            nickname.any { part ->
                part.trim()
                    .startsWith(name, ignoreCase = true)
            }
        }
    }

    // Replaces every encoded mention with its display text and marks it with a mention span
    fun decodeMentionsText(mentionsTextEncoded: String, config: MentionSpanConfig = DEFAULT_MENTION_CONFIG): SpannableStringBuilder {
        val mentionsText = SpannableStringBuilder(mentionsTextEncoded)
        mentionables.forEach {
            var startIndex = mentionsText.toString().indexOf(it.textForEncodeMode)
            while (startIndex >= 0) {
                val endIndex = startIndex + it.textForEncodeMode.length
                val mentionSpan = MentionSpan(it, config)
                val userName = it.getTextForDisplayMode(Mentionable.MentionDisplayMode.FULL)
                // The text is replaced before the span is set, so the span covers the display
                // text's length rather than the encoded token's length.
                mentionsText.replace(startIndex, endIndex, userName)
                mentionsText.setSpan(mentionSpan, startIndex, startIndex + userName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Searching resumes after the replacement, so display text is not matched again.
                startIndex = mentionsText.toString().indexOf(it.textForEncodeMode, startIndex + userName.length)
            }
        }
        return mentionsText
    }
}
