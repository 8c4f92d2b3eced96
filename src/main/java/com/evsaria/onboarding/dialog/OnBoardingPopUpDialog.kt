/*
 * Shows a dismissible onboarding pop-up whose two texts come from one Type constant. newInstance
 * stores the Type as a serializable argument. onViewCreated reads it back, sets both text views
 * from its string resources, and lets a tap anywhere on the container close the dialog. With no
 * usable Type, the dialog dismisses itself at once instead of showing empty text.
 */
package com.evsaria.onboarding.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.MessageIconBinding as DialogOnboardingPopupBinding
import com.evsaria.R
import com.evsaria.core.util.BaseDialogFragment

class OnBoardingPopUpDialog : BaseDialogFragment() {
    private lateinit var binding: DialogOnboardingPopupBinding

    private fun onDismissClick(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_onboarding_popup, container, false)
        isCancelable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null when the argument is missing or is not a Type, which leads to
        // the dismiss branch below.
        val popup = arguments?.getSerializable(ARG_TYPE) as? Type
        if (popup != null) {
            binding.subtitleView.setText(popup.title)
            binding.titleView.setText(popup.message)
            binding.container.setOnClickListener(::onDismissClick)
        } else {
            dismiss()
        }
    }

    /**
     * Each constant pairs two string resource ids: a short title and a longer message for the same
     * onboarding topic.
     */
    enum class Type(val title: Int, val message: Int) {
        Train(R.string.train, R.string.onboarding_popup_train),
        Battle(R.string.battle, R.string.onboarding_popup_battle),
        BeginJourney(R.string.begin_journey, R.string.onboarding_popup_begin_journey),
        Messaging(R.string.messaging, R.string.onboarding_popup_messaging),
        Community(R.string.community, R.string.onboarding_popup_community);
    }

    companion object {
        private const val ARG_TYPE = "Popup_Argument_Type"

        fun newInstance(type: Type): OnBoardingPopUpDialog {
            val args = Bundle()
            args.putSerializable(ARG_TYPE, type)

            return OnBoardingPopUpDialog().apply {
                arguments = args
            }
        }
    }

}
