/*
 * Connects a subclass's own program view model to the ProgramsFragmentViewModel shared across the
 * host activity, in both directions. The subclass supplies its model through getProgramViewModel.
 * Once the view exists, a missing-feature value is passed to selectModule, each refresh signal
 * hides the keyboard, and every dialogVisible value is handed back to runPendingAction.
 */
package com.evsaria.programs.home.fragment

import android.os.Bundle
import android.view.View
import com.evsaria.programs.home.viewmodel.AbstractProgramFragmentViewModel
import com.evsaria.programs.home.viewmodel.ProgramsFragmentViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.core.util.extensions.hideKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class AbstractProgramFragment: BaseFragment() {
    abstract fun getProgramViewModel(): AbstractProgramFragmentViewModel
    private val programsViewModel by sharedViewModel<ProgramsFragmentViewModel>()

    override fun onLoadingNavigation(loading: Boolean) {
        programsViewModel.setLoadingNavigation(loading)
    }

    /**
     * Observers bind to viewLifecycleOwner, so they end with the view and a recreated view does
     * not stack duplicate observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getProgramViewModel().getMissingFeature().observe(viewLifecycleOwner) {
            programsViewModel.selectModule(it)
        }
        getProgramViewModel().refreshSignal.observe(viewLifecycleOwner) {
            requireActivity().hideKeyboard()
        }
        programsViewModel.dialogVisible.observe(viewLifecycleOwner) {
            getProgramViewModel().runPendingAction(it)
        }
    }
}
