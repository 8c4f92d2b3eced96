/*
 * Enables or disables the send button, tinting it primary when enabled and grey otherwise.
 */
package app.media

import app.databinding2.MessageInputBinding
import com.evsaria.R
import com.evsaria.core.util.extensions.setTint

fun MessageInputBinding.applyToggleState(isEnabled: Boolean) {
    sendButton.apply {
        this.isEnabled = isEnabled
        setTint(if (isEnabled) R.color.new_primary_color else R.color.grey)
    }
}
