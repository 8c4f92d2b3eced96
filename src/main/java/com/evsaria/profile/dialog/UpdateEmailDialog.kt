/*
 * Supplies the email-specific hint, labels, current-detail text and input type to the
 * update-detail form base, which builds and drives the view. One Koin-provided
 * UpdateEmailViewModel backs viewModel, getDetailViewModel and getFormViewModel, so errors,
 * observers and loading state all read from a single object.
 */
package com.evsaria.profile.dialog

import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.profile.viewModel.UpdateDetailViewModel
import com.evsaria.profile.viewModel.UpdateEmailViewModel

/**
 * Form dialog that updates an email.
 * Represents the case with no verification of email
 */

class UpdateEmailDialog : UpdateDetailDialog() {
    /**
     * Created lazily by Koin on first access and scoped to this fragment.
     */
    private val updateViewModel by viewModel<UpdateEmailViewModel>()

    /**
     * A blank value such as "   " selects the no-email text; any other value is inserted into the
     * formatted current-email text.
     */
    override fun formatCurrentDetail(currentDetail: String): String =
        if (currentDetail.isNullOrEmpty() || currentDetail.isBlank()) {
            getString(R.string.profile_current_no_email_subtext)
        } else {
            getString(R.string.profile_current_email_subtext, currentDetail)
        }

    override fun getSubmitLabel(): String {
        return getString(R.string.update_email)
    }

    override fun getNewDetailHint(): String {
        return getString(R.string.new_email)
    }

    override val viewModel: BaseViewModel get() = getFormViewModel()

    override fun getDetailViewModel(): UpdateDetailViewModel = getFormViewModel()

    override fun getFormViewModel(): UpdateEmailViewModel = updateViewModel

    /**
     * The text class combined with the email variation is passed as the whole input type.
     */
    override fun getInputType(): Int = TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_EMAIL_ADDRESS

    companion object {
        fun create(): UpdateEmailDialog {
            return UpdateEmailDialog()
        }
    }
}
