/*
 * Shows download progress for one module, whose name travels in the fragment arguments.
 * newInstance stores the name under the key from getArgumentKey. onViewCreated reads the name
 * back, starts the download, and mirrors progress and status text into the card. Each completed
 * value goes to setDialogVisible on the activity-shared ProgramsFragmentViewModel, whose
 * dialogVisible AbstractProgramFragment observes.
 */
package com.evsaria.programs.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evsaria.R
import com.evsaria.programs.home.viewmodel.ProgramDownloadFragmentViewModel
import com.evsaria.programs.home.viewmodel.ProgramsFragmentViewModel
import app.logging2.AppConfig
import app.databinding2.ProgressCardBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProgramDownloadFragment : Fragment() {
    companion object {
        // Built from the app's key prefix and this companion's class name.
        private val moduleArgumentKey = "${AppConfig.keyPrefix()}.${this.javaClass.name}.EXTRA_MODULE"
        fun getArgumentKey(): String {
            return moduleArgumentKey
        }
        /**
         * This is the only shown way to set the module argument that onViewCreated requires.
         */
        fun newInstance(module: String): ProgramDownloadFragment {
            return ProgramDownloadFragment().apply {
                arguments = Bundle().apply {
                    putString(getArgumentKey(), module)
                }
            }
        }
    }
    private val downloadViewModel by viewModel<ProgramDownloadFragmentViewModel>()
    private lateinit var binding: ProgressCardBinding
    private val programsViewModel by sharedViewModel<ProgramsFragmentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_program_download,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the argument is missing, so the fragment must be built through
        // newInstance. The download is started again each time the view is created.
        downloadViewModel.startDownload(requireArguments().getString(getArgumentKey())!!)
        downloadViewModel.progress.observe(viewLifecycleOwner) {
            onProgressChanged(it)
        }
        downloadViewModel.statusText.observe(viewLifecycleOwner) {
            onStatusChanged(it)
        }
        downloadViewModel.completed.observe(viewLifecycleOwner) {
            programsViewModel.setDialogVisible(it)
        }
    }

    private fun onProgressChanged(it: Double) {
        // toInt truncates, so 42.7 shows as 42 on the bar, while the label is formatted from the
        // unrounded 42.7.
        binding.progressBar.progress = it.toInt()
        binding.label.text = getString(R.string.downloading_percent, it)
    }

    private fun onStatusChanged(it: String?) {
        binding.percentText.text = it
    }
}
