/*
 * Shows the tournament instruction text in a data-bound layout topped by a Compose toolbar, using
 * the TournamentViewModel shared with the host activity. The view is inflated first. onViewCreated
 * then registers a back handler and starts observing the instruction LiveData, and the observer
 * hides the progress bar and either shows the message or toasts an error. The toolbar's back
 * action and the system back press both go through the view model's navigateBack.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ProgressHtmlBinding
import com.evsaria.program.ssp.tournament.component.TournamentToolbar
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.ssp.R
import com.evsaria.util.ToastHelper
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class TournamentInstructionFragment : Fragment() {
    private lateinit var binding: ProgressHtmlBinding
    /**
     * NONE skips locking; the first access here comes from UI callbacks on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<TournamentViewModel>()
    }

    companion object Factory {
        /**
         * The id goes into the fragment's arguments, so it is restored if the system recreates the
         * fragment.
         */
        fun newInstance(programId: Int): TournamentInstructionFragment {
            val fragment = TournamentInstructionFragment()
            val args = Bundle()
            args.putInt("program_id", programId)
            fragment.arguments = args
            return fragment
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties the observer to the view, so binding is only
        // touched while the view exists and a recreated view does not stack observers.
        viewModel.getTournamentInstruction().observe(viewLifecycleOwner, { response ->
            response?.also {
                // A message wins over an error, since the error branch runs only when message is
                // null. If both are null, nothing changes and the progress bar stays visible.
                response.message?.also {
                    binding.descriptionText.text = it
                    binding.progressBar.visibility = View.GONE
                } ?: response.error?.also {
                    binding.progressBar.visibility = View.GONE
                    ToastHelper.showPlainToast(requireContext(), it.message)
                }
            } ?: also {
                binding.progressBar.visibility = View.GONE
                ToastHelper.showPlainToast(requireContext(), getString(com.evsaria.R.string.request_failed))
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also { args ->
            args.getInt("program_id", 5)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<ProgressHtmlBinding>(inflater,
            R.layout.fragment_ssp_tournament_instruction, container, false).apply {
            composeView.setContent {
                TournamentToolbar(viewModel) {
                    viewModel.navigateBack()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // back presses then fall through to other handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.navigateBack()
                }
            }
        )
        observeViewModel()
    }
}
