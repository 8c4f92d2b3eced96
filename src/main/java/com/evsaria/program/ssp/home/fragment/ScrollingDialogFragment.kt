/*
 * A dialog with an image and a text view: tapping the image dismisses it, and the text scrolls
 * inside its own view.
 */
package com.evsaria.program.ssp.home.fragment

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.core.util.BaseDialogFragment
import app.databinding.BackstoryDialogBinding

class ScrollingDialogFragment : BaseDialogFragment() {
    private lateinit var binding: BackstoryDialogBinding

    companion object {
        fun newInstance(): ScrollingDialogFragment {
            val fragment = ScrollingDialogFragment()
            // The bundle holds no values and only gives the fragment a non-null arguments object.
            val args = Bundle().apply {
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BackstoryDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener {
            dismiss()
        }

        // ScrollingMovementMethod lets the text view scroll its content when it is taller than the
        // view.
        binding.textView.movementMethod = ScrollingMovementMethod()
    }
}
