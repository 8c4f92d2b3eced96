/*
 * Shows a full-screen guest invitation panel and passes its user actions to a view model shared
 * with the host activity. The binding inflated in onCreateView must exist before onViewCreated
 * attaches listeners to it.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogInviteGuestBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evsaria.core.util.extensions.setOnCheckedChanged
import com.evsaria.program.ssp.battle.viewmodel.InviteGuestViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog

class InviteGuestDialog : FullscreenDialog() {

    /**
     * Obtained from the hosting activity's Koin scope, so the instance outlives this dialog.
     */
    override val viewModel: InviteGuestViewModel by sharedViewModel()
    private lateinit var binding: DialogInviteGuestBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogInviteGuestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.panelView.setOnCloseListener { dismiss() }
        binding.dontShowCheckbox.setOnCheckedChanged { viewModel.setInviteFlag(it) }
        // The close listener only dismisses the dialog, while this button goes through
        // onProceedClicked to closeInvite on the view model.
        binding.actionButton.setOnClickListener { onProceedClicked(it) }
    }

    private fun onProceedClicked(view: View) {
        viewModel.closeInvite()
    }
}
