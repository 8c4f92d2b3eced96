/*
 * Hosts the previous and next buttons and turns their taps into first and second events on a
 * navigation view model. Any screen that shares the view model can observe those events.
 */
package com.evsaria.program.ssp.jsp.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.core.util.extensions.sharedFragmentActivityViewModel
import com.evsaria.util.BaseFragment
import app.databinding.FragmentJspNavigationBinding

class JspNavigationFragment : BaseFragment() {
  // Shared with the parent fragment, or with the activity when there is no parent
  override val viewModel: JspNavigationViewModel by sharedFragmentActivityViewModel()

  private lateinit var binding: FragmentJspNavigationBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // binding is assigned here and read in onViewCreated, so click listeners are only set once the
    // view exists.
    binding = FragmentJspNavigationBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Previous fires the first event and next fires the second. Observers of getFirstEvent and
    // getSecondEvent depend on this pairing.
    binding.previousButton.setOnClickListener { viewModel.triggerFirst() }
    binding.nextButton.setOnClickListener { viewModel.triggerSecond() }
  }

}
