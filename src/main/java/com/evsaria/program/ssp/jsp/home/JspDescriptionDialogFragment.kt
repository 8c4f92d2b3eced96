/*
 * Shows a dialog whose message is text passed in as HTML and rendered as styled text. Tapping the
 * icon or anywhere on the root view closes it.
 */
package com.evsaria.program.ssp.jsp.home

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.core.util.BaseDialogFragment
import app.databinding.HowToPlayDialogBinding

class JspDescriptionDialogFragment : BaseDialogFragment() {
  private lateinit var binding: HowToPlayDialogBinding

  companion object {
    private const val ARGS_DESCRIPTION = "ARGS_DESCRIPTION"

    /**
     * Puts the text into the arguments bundle so that onViewCreated can read it back, even after
     * the framework recreates the fragment.
     */
    fun newInstance(description: String): JspDescriptionDialogFragment {
      return JspDescriptionDialogFragment().also {
        val bundle = Bundle()
        bundle.putString(ARGS_DESCRIPTION, description)
        it.arguments = bundle
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // binding is assigned here and read in onViewCreated, so it must not be used before
    // onCreateView has run.
    binding = HowToPlayDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If the key is missing, the empty string is used and the message is empty.
    val description = arguments?.getString(ARGS_DESCRIPTION, "")!!
    binding.messageView.text = Html.fromHtml(description)
    binding.iconView.setOnClickListener { dismiss() }
    binding.root.setOnClickListener { dismiss() }
  }

}
