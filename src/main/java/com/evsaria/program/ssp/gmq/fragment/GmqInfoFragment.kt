/*
 * A dialog explaining GMQ, whose title, preamble and content text are set by id on the inflated
 * view. Close only dismisses it. Continue asks the view model to navigate to the guide and then
 * dismisses.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.GmqMetricsDialogBinding
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.program.ssp.gmq.viewmodel.GmqInfoViewModel
import com.evsaria.ssp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * What GMQ events and challenges are, from the info button of the GMQ screen; its button opens the
 * guide.
 */
class GmqInfoFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(): GmqInfoFragment = GmqInfoFragment()
    }

    override val viewModel: GmqInfoViewModel by viewModel()

    private lateinit var binding: GmqMetricsDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GmqMetricsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These lookups use findViewById with safe calls, so a layout without one of these ids
        // just leaves that text unset.
        view.findViewById<TextView>(R.id.title_TextView)?.setText(R.string.gmq)
        view.findViewById<TextView>(R.id.preamble_TextView)?.setText(R.string.gmq_info_preamble)
        view.findViewById<TextView>(R.id.content_TextView)?.setText(R.string.gmq_info_text)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.continueButton.setOnClickListener {
            // The move to the guide is left to the view model, and the dialog then closes itself
            // whatever that call does.
            viewModel.navigateToGuide()
            dismiss()
        }
    }
}
