/*
 * Shows a dialog for flagging a question and forwards the chosen reason, any typed text and the
 * submit request to QuestionFlagDialogViewModel. newInstance puts the question id into the
 * fragment arguments. onViewCreated first wires the click, radio and text listeners, then reads
 * the id back, parses it as a Long and passes it to the view model. The binding is created in
 * onCreateView, so any member that uses it, including loadingLayout, works only after that call.
 */
package com.evsaria.program.ssp.notificationsettings.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.putArgument
import com.evsaria.program.ssp.notificationsettings.viewmodel.QuestionFlagDialogViewModel
import com.evsaria.ssp.R
import com.google.gson.Gson
import app.databinding.DialogQuestionFlagBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.gson.reflect.TypeToken

class QuestionFlagDialog : BaseDialogFragment() {

    companion object {
        private const val EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID"

        fun newInstance(id: Long): QuestionFlagDialog {
            val dialog = QuestionFlagDialog()
            dialog.putArgument(EXTRA_QUESTION_ID, id)
            return dialog
        }
    }

    override val viewModel: QuestionFlagDialogViewModel by viewModel()
    private lateinit var binding: DialogQuestionFlagBinding

    /**
     * Reads the lateinit binding, so using it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override val loadingLayout: View
        get() = binding.loadingLayout

    private fun handleDismissClick(v: View) {
        dismiss()
    }

    /**
     * Turns the checked radio button into its localized reason text. Any other id, such as -1 when
     * RadioGroup clears its selection, sends an empty string to the view model.
     */
    private fun handleReasonChecked(group: RadioGroup, checkedId: Int) {
        val otherReason = when (checkedId) {
            binding.questionFlagOneRadioButton.id -> getString(R.string.question_error)
            binding.questionFlagTwoRadioButton.id -> getString(R.string.dont_understand_explanation)
            binding.questionFlagThreeRadioButton.id -> getString(R.string.incorrect_answer)
            binding.questionFlagFourRadioButton.id -> getString(R.string.irrelevant_question)
            else -> ""
        }
        viewModel.setFlagQuestion(otherReason)
    }

    private fun handleSubmitClick(v: View) {
        viewModel.submit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogQuestionFlagBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.flagImage.setOnClickListener(this::handleDismissClick)
        binding.optionGroup.setOnCheckedChangeListener(this::handleReasonChecked)

        binding.otherReasonEditText.addTextChangedListener(object : TextWatcher {
            // Passes the whole Editable after every edit; the other two callbacks do nothing.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setOtherReason(s)}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        binding.submitButton.setOnClickListener(this::handleSubmitClick)

        // The question id argument is stored as JSON text.
        val data = arguments!!.getString(EXTRA_QUESTION_ID)
        // Both the arguments and the parsed result are forced non-null. A missing bundle, a
        // missing key or text that Gson turns into null therefore crashes here with a
        // NullPointerException.
        val id = Gson().fromJson<Long>(data, object : TypeToken<Long>() {}.type)!!
        viewModel.setQuestion(id)
    }
}
