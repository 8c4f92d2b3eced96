package com.evsaria.program.ssp.jsp.home

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.core.util.extensions.showDialogFromFragment
import com.evsaria.util.BaseFragment
import app.databinding.FragmentJspHowToPlayBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class JspHowToPlayFragment : BaseFragment() {
    private lateinit var binding: FragmentJspHowToPlayBinding

    /**
     * Scoped to the parent fragment when nested, otherwise to the activity, so sibling fragments
     * share one JspHowToPlayViewModel instance.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        parentFragment?.getViewModel<JspHowToPlayViewModel>()
            ?: requireActivity().getViewModel<JspHowToPlayViewModel>()
    }

    /**
     * Holds the raw HTML of the last description received. It stays empty until the first
     * emission, so an early tap opens the dialog with an empty string.
     */
    var longDescription = ""

    private fun showDescription(desc: String) {
        longDescription = desc
        // The raw string is kept in longDescription for the dialog, while only the rendered HTML
        // goes into the view.
        val text = Html.fromHtml(desc)
        binding.howToPlayText.text = text
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentJspHowToPlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A bundle without "program_id" falls back to the default id passed here.
        val programId = arguments?.getInt("program_id", 8)!!

        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        viewModel.longDescription(programId).observe(viewLifecycleOwner) {
            showDescription(it)
        }

        // The whole root view is clickable and passes the stored HTML, not the rendered text, to
        // the dialog.
        binding.root.setOnClickListener {
            JspDescriptionDialogFragment.newInstance(longDescription)
                .showDialogFromFragment(this)
        }
    }
}
