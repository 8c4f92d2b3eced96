// Stands in for androidx.emoji:emoji-appcompat's EmojiAppCompatEditText (not served): an AppCompatEditText
// that shows emoji as the platform draws them.
package androidx.emoji.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class EmojiAppCompatEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs)
