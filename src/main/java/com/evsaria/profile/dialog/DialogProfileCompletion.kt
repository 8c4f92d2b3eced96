/*
 * Shows a dialog telling the user how complete their profile is, as a percentage. Creating the
 * view wires both buttons to dismiss, asks the view model to refresh, and then observes its
 * profile completion data. Each emitted profile is formatted into the instruction text.
 */
package com.evsaria.profile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.DialogProfileCompletionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.R
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.profile.model.UserProfileData
import com.evsaria.profile.viewModel.DialogProfileCompletionViewModel

class DialogProfileCompletion : BaseDialogFragment() {

    override val viewModel: DialogProfileCompletionViewModel by viewModel()
    private lateinit var binding: DialogProfileCompletionBinding


    companion object {
        /**
         * Each instance gets an empty arguments Bundle, so the dialog needs no input from its
         * caller.
         */
        fun newInstance() = DialogProfileCompletion().apply { arguments = Bundle() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProfileCompletionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeImageView.setOnClickListener { onCloseButtonClick(it) }
        binding.btnDoIt.setOnClickListener { onSkipButtonClick(it) }

        viewModel.refresh()

        // Every profile the LiveData emits rewrites the instruction text, so a later refresh
        // result replaces the earlier one.
        viewModel.getProfileCompletion().observe(this) { showCompletionInfo(it) }
    }

    private fun onSkipButtonClick(view: View) {
        dismiss()
    }

    private fun onCloseButtonClick(view: View) {
        dismiss()
    }

    private fun showCompletionInfo(profile: UserProfileData) {
        // A null percentage is shown as 0. For example, a profile with no percentage yields the
        // info string formatted with 0.
        val percentage = profile.percentageCompletion ?: 0
        binding.instructionTextView.text = getString(R.string.profile_completion_info, percentage)
    }

}
