/*
 * Drives the profile's password and security answer dialogs with bad input and checks that each is
 * refused. Each test opens a tab, brings up a dialog, fills it through its data binding and taps
 * its button. Checks made in the app are asserted right after the tap, and refusals from the
 * server are awaited with waitFor. Each test then asserts that the backend's user is unchanged or
 * that the matching PUT request never arrived.
 */
package com.evsaria.profile

import app.databinding2.DialogProfileSecurityPasswordBinding
import app.databinding2.DialogUpdateDetailBinding
import app.databinding2.FragmentSecurityProfileBinding
import app.databinding2.PersonalProfileBinding
import app.databinding2.SecurityQuestionDialogBinding
import com.evsaria.R
import com.evsaria.home.tap
import com.evsaria.profile.dialog.SecurityPasswordDialog
import com.evsaria.profile.dialog.SecurityQuestionDialog
import com.evsaria.profile.dialog.UpdateEmailDialog
import com.evsaria.profile.fragment.PersonalProfileFragment
import com.evsaria.profile.fragment.SecurityProfileFragment
import com.evsaria.standin.backend.HomeState
import com.evsaria.standin.backend.home
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The checks of the profile's security forms: the password dialog's and the security answer's. */
@RunWith(RobolectricTestRunner::class)
class ProfileFormChecksTest : ProfileScreen() {

    /**
     * Tab index 2 is the security tab, and its first row opens the password dialog that the three
     * password tests start from.
     */
    private fun passwordDialog(): DialogProfileSecurityPasswordBinding {
        openProfileTab(2)
        tap(bindingOf<FragmentSecurityProfileBinding>(shown<SecurityProfileFragment>()).firstContainer)
        return bindingOf(shown<SecurityPasswordDialog>())
    }

    /**
     * All three fields are filled before the tap, so the dialog checks them together.
     */
    private fun DialogProfileSecurityPasswordBinding.submit(current: String, new: String, confirm: String) {
        currentPasswordEditText.setText(current)
        newPasswordEditText.setText(new)
        confirmPasswordEditText.setText(confirm)
        tap(changePasswordButton)
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedAndShown() {
        passwordDialog().submit("wrong-one", "newsecret2", "newsecret2")

        // The refusal comes from the backend, so its toast is awaited; the stored password stays
        // the one the test began with.
        waitFor("the server's refusal") { ShadowToast.getTextOfLatestToast() == "Current password is incorrect" }
        assertEquals("secret1", user.password)
    }

    @Test
    fun aConfirmationThatDiffersIsNotSent() {
        passwordDialog().submit("secret1", "newsecret2", "newsecret3")

        // The dialog catches the mismatch itself, so the toast is there right after the tap and no
        // password request goes out.
        assertEquals(activity.getString(R.string.passwords_dont_match), ShadowToast.getTextOfLatestToast())
        assertFalse(backend.sawRequest("PUT", "/v1/user/{userId}/password"))
    }

    @Test
    fun aTooShortNewPasswordIsMarkedOnItsField() {
        val dialog = passwordDialog()
        dialog.submit("secret1", "abc", "abc")

        // "abc" has 3 characters, fewer than the 6 to 16 the message names, so the error sits on
        // the new password's layout and nothing is sent.
        assertEquals(activity.getString(R.string.invalid_new_password_length, 6, 16), dialog.newPasswordLayout.error.toString())
        assertFalse(backend.sawRequest("PUT", "/v1/user/{userId}/password"))
    }

    @Test
    fun aWrongSecurityAnswerKeepsTheEmail() {
        // The typed answer below differs from this one by more than case.
        backend.home.securityQuestions[user.userId] =
            HomeState.SecurityQuestion(1, "What is the name of your first school?", "default", "", "Kings College")
        openProfileTab(1)
        tap(bindingOf<PersonalProfileBinding>(shown<PersonalProfileFragment>()).primaryButton)
        val dialog = bindingOf<DialogUpdateDetailBinding>(shown<UpdateEmailDialog>())
        // The answer is typed only once the question has loaded.
        waitFor("the security question") { dialog.textView17.text.isNotEmpty() }
        dialog.inputEditText.setText("Queens College")
        dialog.secondInputEditText.setText("ada.obi@example.com")
        tap(dialog.positiveButton)

        waitFor("the server's refusal") { ShadowToast.getTextOfLatestToast() == "Incorrect answer" }
        assertEquals("ada@example.com", user.email)
        assertFalse(backend.sawRequest("PUT", "/v1/user/{userId}/email"))
    }

    @Test
    fun aBlankSecurityAnswerIsNotSaved() {
        openProfileTab(2)
        tap(bindingOf<FragmentSecurityProfileBinding>(shown<SecurityProfileFragment>()).secondContainer)
        val dialog = bindingOf<SecurityQuestionDialogBinding>(shown<SecurityQuestionDialog>())
        waitFor("the questions") { dialog.questionSpinner.adapter?.count?.let { it > 1 } }
        // Only the hint field is filled, and the answer stays blank.
        dialog.questionEditText.setText("my mother")
        tap(dialog.saveButton)
        // Runs pending main-looper work so the field errors are set before they are read.
        idle()

        assertEquals(activity.getString(R.string.security_answer_cannot_be_blank), dialog.answerLayout.error.toString())
        // The hint has text, so only the answer's layout carries an error.
        assertEquals(null, dialog.questionLayout.error)
        assertFalse(backend.sawRequest("PUT", "/v1/user/{userId}/securityQuestions"))
    }
}
