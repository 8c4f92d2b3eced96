/*
 * Builds a fullscreen dialog that subclasses fill in by returning resource ids for the image,
 * title, detail and link text. The subscribe button opens the subscription screen and then closes
 * the dialog. The link runs the onLinkClicked hook and then finishes the host activity, so any
 * screen the hook starts is launched before the activity ends.
 */
package com.evsaria.program.ssp.freeplan.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DialogExhaustedFreePlanBinding
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.finishActivity
import com.evsaria.core.util.extensions.setImage
import com.evsaria.program.ssp.freeplan.viewmodel.ExhaustedViewModel
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import com.evsaria.subscription.activity.SubscriptionActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class AbstractExhaustedDialog : BaseDialogFragment() {

    override val viewModel: ExhaustedViewModel by viewModel()
    /**
     * Assigned in onCreateView, so reading it before that point throws.
     */
    lateinit var binding: DialogExhaustedFreePlanBinding

    override fun isFullscreen(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_exhausted_free_plan,
            container,
            false
        )
        // Returns the inflated root so that onViewCreated receives it and can bind the views.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.image.setImage(getImageResId())

        // Each text comes from a subclass resource id, looked up through the fragment's getText.
        binding.detail.text = getText(getDetailTextResId())
        binding.title.text = getText(getTitleResId())
        binding.subscribeButton.setOnClick {
            startActivity(SubscriptionActivity.createOpenIntent(requireContext()))
            dismiss()
        }
        binding.link.text = getText(getLinkTextResId())
        binding.link.setOnClick {
            onLinkClicked()
            finishActivity()
        }
    }

    /**
     * Does nothing by default. Subclasses override it to launch another screen before
     * finishActivity runs.
     */
    protected open fun onLinkClicked() {
        // optional
    }

    protected abstract fun getImageResId(): Int

    protected abstract fun getDetailTextResId(): Int

    protected abstract fun getTitleResId(): Int

    protected abstract fun getLinkTextResId(): Int

}
