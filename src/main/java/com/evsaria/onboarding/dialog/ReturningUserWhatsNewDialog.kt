/*
 * Shows a what's-new dialog for returning users with two ways out. The close icon only dismisses
 * it. The continue button first asks the assistant view model to open the assistant, then
 * dismisses.
 */
package com.evsaria.onboarding.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.ReturningUserWhatsNewDialogBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.onboarding.viewmodel.AssistantViewModel

class ReturningUserWhatsNewDialog : BaseDialogFragment() {
    private lateinit var binding: ReturningUserWhatsNewDialogBinding

    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so openAssistant reaches the same
     * view model that other screens of this activity observe.
     */
    override val viewModel: AssistantViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReturningUserWhatsNewDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeImageView.setOnClickListener(::onDismissClick)
        binding.continueButton.setOnClickListener(::onGotItClick)
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onGotItClick(view: View) {
        viewModel.openAssistant()
        dismiss()
    }

}
