/*
 * Builds a dialog from dialog_ssp_question_explanation and fills it with the selected question's
 * explanation text and optional image. Both are read once from the activity-scoped
 * TrainTopicViewModel when the dialog is created. The close icon and the explanation button both
 * just dismiss the dialog.
 */
package com.evsaria.programs.ssp.train.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.evsaria.R
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicViewModel
import com.evsaria.util.StringHelper
import com.evsaria.util.image.ImageUtil
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shows the explanation of the question just answered, read from the activity-scoped
 * TrainTopicViewModel. The activity opens it as not cancelable after a wrong answer, so it is
 * closed with its own buttons.
 */
class QuestionExplanationDialogFragment : AppCompatDialogFragment() {
    private val viewModel: TrainTopicViewModel by sharedViewModel()

    companion object {
        private const val EXTRA_VISIBLE = "visible"

        fun newInstance(visible: Boolean): QuestionExplanationDialogFragment {
            return QuestionExplanationDialogFragment().apply {
                arguments = Bundle().apply { putBoolean(EXTRA_VISIBLE, visible) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_ssp_question_explanation, null)
        // The question is read only here, so a later change of selected question does not refresh
        // an open dialog. A null question gives empty text and a hidden image.
        val question = viewModel.getSelectedQuestion()

        // The explanation is stored as Base64 like the question text; a null one shows nothing.
        val explanation = question?.explanation.orEmpty()
        // When decodeBase64 returns null, the raw stored text is shown rather than nothing.
        view.findViewById<TextView>(R.id.explanation_text).text =
            if (explanation.isEmpty()) "" else StringHelper.decodeBase64(explanation) ?: explanation

        val imageView = view.findViewById<ImageView>(R.id.explanation_image)
        val imageUrl = question?.explanationImageUrl
        // A null or empty URL sets the image to GONE so it leaves no blank space. Otherwise
        // ImageUtil loads the URL, and friend_profile_icon is passed along as its drawable.
        if (imageUrl.isNullOrEmpty()) {
            imageView.visibility = View.GONE
        } else {
            ImageUtil.loadImage(context, imageView, imageUrl, R.drawable.friend_profile_icon)
        }

        view.findViewById<ImageButton>(R.id.close_button).setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.explanation_button).setOnClickListener { dismiss() }

        val dialog = AlertDialog.Builder(requireActivity()).setView(view).create()
        // A transparent window background lets the inflated layout's own background show, without
        // the default dialog panel behind it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
}
