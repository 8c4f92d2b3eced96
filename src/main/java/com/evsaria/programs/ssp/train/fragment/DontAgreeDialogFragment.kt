package com.evsaria.programs.ssp.train.fragment

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.evsaria.R
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Lets the learner disagree with the question just answered: a kind of disagreement (1 wrong
 * answer, 2 unclear question, 3 other) and a comment, posted through the activity-scoped
 * TrainTopicViewModel, which reports the result on its request status.
 */
class DontAgreeDialogFragment : AppCompatDialogFragment() {
    private val viewModel: TrainTopicViewModel by sharedViewModel()
    private var selectedType = 1

    companion object {
        fun newInstance(): DontAgreeDialogFragment = DontAgreeDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val commentInput = EditText(requireContext()).apply { setHint(R.string.dont_agree_comment_hint) }
        val types = arrayOf(
            getString(R.string.dont_agree_wrong_answer),
            getString(R.string.dont_agree_unclear_question),
            getString(R.string.dont_agree_other)
        )

        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.dont_agree_title)
            .setSingleChoiceItems(types, selectedType - 1) { _, which -> selectedType = which + 1 }
            .setView(commentInput)
            .setPositiveButton(R.string.submit, null)
            .setNegativeButton(R.string.cancel) { _, _ -> dismiss() }
            .create()

        // The submit button is wired after showing so that an empty comment keeps the dialog open.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val comment = commentInput.text.toString().trim()
                if (comment.isEmpty()) {
                    Toast.makeText(context, R.string.please_write_comment, Toast.LENGTH_LONG).show()
                } else {
                    viewModel.postDontAgree(selectedType, comment)
                    dismiss()
                }
            }
        }
        return dialog
    }
}
