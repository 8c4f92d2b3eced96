/*
 * Shows a dialog where the user picks a security question from a spinner, enters an answer hint
 * and an answer, and saves them through the view model shared with the host. When the view is
 * created it asks the view model to load every question and the user's current one. The observers
 * fill the spinner adapter, prefill the hint and select the current question. The spinner listener
 * stores the chosen question in secretQuestions, and the save handler reads it from there.
 */
package com.evsaria.profile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import app.databinding2.SecurityQuestionDialogBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.ui.SecretQuestionAdapter
import com.evsaria.R
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.profile.model.SecretQuestionRequest
import com.evsaria.profile.model.SecretQuestionResponse
import com.evsaria.profile.viewModel.SecurityProfileViewModel

class SecurityQuestionDialog : BaseDialogFragment() {

    override val viewModel: SecurityProfileViewModel by sharedViewModel()
    /**
     * This field is set only by the spinner's onItemSelected listener. Save checks isInitialized
     * before reading it.
     */
    lateinit var secretQuestions: SecretQuestionResponse
    override val loadingLayout: View
        get() = binding.loadingView

    companion object {
        fun newInstance() = SecurityQuestionDialog().apply { arguments = Bundle() }
    }

    private lateinit var binding: SecurityQuestionDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SecurityQuestionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // These calls start the loads, and their results arrive through the two LiveData observers
        // registered below.
        viewModel.getAllSecurityQuestion()
        viewModel.getUserSecurityQuestion()

        // The same adapter instance is captured by both observers and the spinner listener, and it
        // is attached to the spinner further down.
        val spinnerAdapter = SecretQuestionAdapter(requireContext())

        //Show the current question's hint and select it in the spinner
        viewModel.questionLiveData.observe(this) {
            // The hint text goes into questionEditText, not the question text.
            showCurrentQuestion(it, spinnerAdapter)
        }
        //Set secret questions array
        viewModel.questionsLiveData.observe(this) {
            updateSpinnerItems(spinnerAdapter, it)
        }

        binding.questionSpinner.adapter = spinnerAdapter

        binding.questionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Stores the question at the chosen position so that save can send its id, text
                // and type.
                secretQuestions = spinnerAdapter.getQuestion(position)!!
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.saveButton.setOnClickListener {
            onSaveAnswerClick(it)
        }
        binding.iconView.setOnClickListener { onCancelButtonClick(it) }
    }

    private fun showCurrentQuestion(
        question: SecretQuestionResponse,
        spinnerAdapter: SecretQuestionAdapter
    ) {
        binding.questionEditText.setText(question.questionAnswerHint)
        // A null index leaves the spinner selection unchanged. When setSelection does change the
        // position, the listener updates secretQuestions.
        val number = spinnerAdapter.indexOfQuestion(question)
        if (number != null)
            binding.questionSpinner.setSelection(number)
    }

    private fun updateSpinnerItems(
        spinnerAdapter: SecretQuestionAdapter,
        questions: List<SecretQuestionResponse>
    ) {
        spinnerAdapter.setItems(questions)
    }

    private fun onSaveAnswerClick(view: View) {
        val answer = binding.answerEditText.text.toString()
        // This field holds the answer hint, not the question text. It is sent as questionAnswerHint.
        val question = binding.questionEditText.text.toString()

        // Both error fields are assigned on every failed save, so a field that is now filled has
        // its old error cleared. For example, an empty answer with hint "x" shows only the answer
        // error.
        if (answer.isBlank() || question.isBlank()) {
            binding.answerLayout.error = if (answer.isBlank()) getString(R.string.security_answer_cannot_be_blank) else null
            binding.questionLayout.error = if (question.isBlank()) getString(R.string.hint_cannot_be_blank) else null
        } else if (::secretQuestions.isInitialized) {
            // The request combines the id, text and type of the selected question with the typed
            // answer and hint.
            viewModel.updateUserSecurityQuestion(
                SecretQuestionRequest(
                    answer = answer,
                    questionId = secretQuestions.questionId,
                    question = secretQuestions.questionText,
                    questionType = secretQuestions.questionType,
                    questionAnswerHint = question
                )
            )
        }
    }

    /**
     * Overrides the base dialog's flag with false for this dialog.
     */
    override val hideSystemUi: Boolean = false

    /**
     * The cancel icon only closes the dialog and sends nothing.
     */
    private fun onCancelButtonClick(view: View) {
        dismiss()
    }
}
