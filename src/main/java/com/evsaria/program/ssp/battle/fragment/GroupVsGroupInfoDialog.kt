/*
 * Shows a full-screen group-versus-group info panel and passes its user actions to a view model
 * shared with the host activity. onCreateView inflates the binding before onViewCreated attaches
 * listeners to it.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogGroupVsGroupInfoBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evsaria.core.util.extensions.setOnCheckedChanged
import com.evsaria.program.ssp.battle.viewmodel.GroupVsGroupInfoViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import com.evsaria.program.ssp.util.extension.setOnClick

class GroupVsGroupInfoDialog : FullscreenDialog() {

    /**
     * Koin takes this from the activity's scope, so other screens of that activity see the same
     * instance.
     */
    override val viewModel: GroupVsGroupInfoViewModel by sharedViewModel()
    private lateinit var binding: DialogGroupVsGroupInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGroupVsGroupInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.panelView.setOnCloseListener { dismiss() }
        // Each toggle passes the new checked state, true or false, to the view model.
        binding.dontShowCheckbox.setOnCheckedChanged { viewModel.setGroupInfoFlag(it) }
        binding.proceedButton.setOnClick { viewModel.closeInfo() }
    }
}
