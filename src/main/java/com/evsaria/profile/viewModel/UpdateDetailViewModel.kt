package com.evsaria.profile.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.profile.model.copy
import com.evsaria.profile.model.newDetail
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.readOnly
import com.evsaria.core.util.extensions.toEditableValue
import com.evsaria.profile.model.SecretQuestionResponse
import com.evsaria.profile.model.UpdateDetailForm
import com.evsaria.profile.model.UpdateDetailFormField
import com.evsaria.repository.repo.ProfileRepository
import org.koin.core.inject

abstract class UpdateDetailViewModel : FormViewModel<UpdateDetailFormField, UpdateDetailForm>() {

    private val repository: ProfileRepository by inject()

    /**
     * Set only after the init fetch succeeds; reading it before then throws.
     */
    private lateinit var question: SecretQuestionResponse

    private val currentDetail = WrappedLiveData<String>()
    val currentDetailLiveData: LiveData<String>
        get() = readOnly(currentDetail)

    private val questionText = WrappedLiveData<String>()
    val questionTextLiveData: LiveData<String>
        get() = readOnly(questionText)

    private val invalidMessage = WrappedLiveData<String>()
    val invalidMessageLiveData: LiveData<String>
        get() = readOnly(invalidMessage)

    private val hasQuestion = WrappedLiveData<Boolean>()
    val hasQuestionLiveData: LiveData<Boolean>
        get() = readOnly(hasQuestion)

    open fun createForm(): UpdateDetailForm = initialForm

    open suspend fun submitDetail(detail: String) = changeDetail(detail)

    open fun currentDetailValue(): String = form.current

    open fun onDetailChanged() {}

    open fun isSecurityQuestionRequired(): Boolean = true

    fun init() {
        setForm(createForm())
        // These two values come from subclasses synchronously, so the screen has them before the
        // network call finishes.
        currentDetail.wrappedValue = currentDetailValue()
        hasQuestion.wrappedValue = isSecurityQuestionRequired()
        // The "init" key names this load apart from the "submit" job; a failed fetch goes to
        // onLoadError and question stays unset.
        launch(key = "init",
            errorReturn = { onLoadError() },
            calls = {
                question = repository.fetchUserSecurityQuestions()
                questionText.wrappedValue = question.questionText
            })
    }

    fun onNewDetailChanged(sequence: CharSequence?) {
        // Each keystroke swaps in a copied form rather than changing the current one.
        setForm(form.copy(newDetail = sequence.toEditableValue()))
        validateIfNeeded()
    }

    fun onSecurityAnswerChanged(sequence: CharSequence) {
        setForm(form.copy(securityAnswer = sequence.toEditableValue()))
        validateIfNeeded()
    }

    /**
     * The answer is checked before submitDetail, so a rejected answer stops the call and the new
     * detail is never sent.
     */
    override fun onFormValid() {
        launch("submit", calls = {
            repository.verifySecurityQuestion(form.securityAnswer)
            submitDetail(form.newDetail)
        })
    }

    /** The form a subclass starts from, when it gives no [createForm]. */
    open val initialForm: UpdateDetailForm get() = createForm()

    /** Sends the new detail; a phone number is verified before it is saved. */
    open suspend fun changeDetail(detail: String) = verifyPhoneNumber(detail)

    open suspend fun verifyPhoneNumber(phone: String) {}

    /** The detail shown as current: the e-mail or the phone number. */
    open fun getEmail(): String = form.current

    open val phoneNumber: String get() = form.current

    /** The current detail is stored but not yet verified. */
    open val isPhoneChanged: Boolean get() = false

    open fun isVerificationNeeded(): Boolean = isPhoneChanged

    /** Starts verifying the current detail. */
    open fun onVerifyClicked() {}

    /** Without the security question the change can't be guarded, so the dialog closes. */
    open fun onLoadError() = dismiss()

    fun initialize() = init()

    /** The text of the answer input. */
    fun onInputChanged(sequence: CharSequence?) = onSecurityAnswerChanged(sequence ?: "")

    fun getCurrentDetail(): LiveData<String> = currentDetailLiveData

    /** The security question, shown as the dialog's title. */
    fun getNewDetailText(): LiveData<String> = questionTextLiveData

    fun getAnswerError(): LiveData<String> = invalidMessageLiveData

    fun getShowVerifyButton(): LiveData<Boolean> = MutableLiveData(isVerificationNeeded())
}
