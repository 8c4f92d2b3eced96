/*
 * Shows a full-screen dialog with two labelled checkbox rows that read from and write to
 * SoundSettingsViewModel, plus a cancel button and a help button. onCreateView inflates the
 * data-binding layout into binding. onViewCreated then wires the rows and buttons onto that same
 * binding, so it must be assigned before onViewCreated runs. onResume stretches the dialog window
 * to fill the screen.
 */
package com.evsaria.program.ssp.settings.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import com.evsaria.core.util.extensions.hideSystemUI
import com.evsaria.core.util.extensions.setOnCheckedChange
import com.evsaria.core.util.extensions.showToastText
import com.evsaria.program.ssp.notificationsettings.viewmodel.SoundSettingsViewModel
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import app.databinding.SettingsLayoutBinding as DialogSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsDialogOld : AppCompatDialogFragment() {

    lateinit var binding: DialogSettingsBinding

    private val viewModel: SoundSettingsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideSystemUI()
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.dialog_settings, container, false
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The null-safe chain skips all sizing when there is no dialog or window; the attributes
        // are changed on this object and then set back onto the window.
        val params = dialog?.window?.attributes
        params?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            dialog?.window?.setAttributes(params)
            // A transparent window background replaces the default dialog frame, so only the
            // inflated layout is drawn over what lies beneath.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancel.setOnClick { dismiss() }

        binding.topSettingsItem.apply {
            labelText.text = getString(R.string.sounds)
            checkBox.apply {
                // The stored value is assigned before the listener is attached, so this first
                // assignment is not written back through the view model's setter.
                isChecked = viewModel.isSoundOn()
                setOnCheckedChange { viewModel.setAudioEnabled(it) }
            }
        }

        binding.bottomSettingsItem.apply {
            labelText.text = getString(R.string.vibration)
            checkBox.apply {
                isChecked = viewModel.isMusicOn()
                setOnCheckedChange { viewModel.setVibrationOn(it) }
            }
        }

        // Help has no screen of its own yet and only shows a toast.
        binding.help.setOnClick { showToastText(getString(R.string.coming_soon)) }
    }
}
