/*
 * Binds the two settings toggles: the left panel controls sound and the right panel controls
 * vibration. Each panel gets its label, its starting checked state and a callback for changes, and
 * the same binding is returned.
 */
package com.evsaria.program.ssp.util.extension

import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.setOnCheckedChange
import com.evsaria.ssp.R
import app.databinding.ConstraintPanelBinding

fun ConstraintPanelBinding.bindSettings(
    view: BaseDialogFragment,
    isSoundOn: Boolean,
    isVibrateOn: Boolean,
    onSoundChecked: (Boolean) -> Unit,
    onVibrateChecked: (Boolean) -> Unit
): ConstraintPanelBinding {
    return apply {
        leftPanel.apply {
            // If the fragment has no context, the label is set to null rather than failing.
            labelText.text = view.context?.getString(R.string.sounds)
            checkBox.isChecked = isSoundOn
            // The checked state is set before the listener is attached, so the starting value does
            // not trigger onSoundChecked.
            setOnCheckedChange(checkBox, onSoundChecked)
        }
        rightPanel.apply {
            labelText.text = view.context?.getString(R.string.vibration)
            checkBox.isChecked = isVibrateOn
            setOnCheckedChange(checkBox, onVibrateChecked)
        }
    }
}
