package com.evsaria.profile

import app.databinding2.DialogProfileSecurityPasswordBinding
import app.databinding2.DialogUpdateDetailBinding
import app.databinding2.FragmentSecurityProfileBinding
import app.databinding2.PersonalProfileBinding
import com.evsaria.profile.dialog.SecurityPasswordDialog
import com.evsaria.profile.dialog.UpdateEmailDialog
import com.evsaria.profile.fragment.PersonalProfileFragment
import com.evsaria.profile.fragment.SecurityProfileFragment
import com.evsaria.standin.backend.HomeState
import com.evsaria.standin.backend.home
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 65–67: the profile's personal tab, its security tab and the change of e-mail. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : ProfileScreen() {

    /** Job 65: the personal tab shows the stored profile and saves the edited name. */
    @Test
    fun personalTabSavesTheEditedName() {
        openProfileTab(1)
        val personal = bindingOf<PersonalProfileBinding>(shown<PersonalProfileFragment>())
        waitFor("the stored first name") { personal.firstNameTextInputEditText.text.toString() == "Ada" }
        assertEquals("Obi", personal.lastNameTextInputEditText.text.toString())

        personal.lastNameTextInputEditText.setText("Okafor")
        personal.saveButton.performClick()

        waitFor("the saved last name") { user.lastName == "Okafor" }
        waitFor("the confirmation") { ShadowToast.getTextOfLatestToast() == activity.getString(com.evsaria.R.string.changes_saved) }
    }

    /** Job 66: the security tab's password dialog changes the password on the server. */
    @Test
    fun securityTabChangesThePassword() {
        openProfileTab(2)
        bindingOf<FragmentSecurityProfileBinding>(shown<SecurityProfileFragment>()).firstContainer.performClick()
        val dialog = bindingOf<DialogProfileSecurityPasswordBinding>(shown<SecurityPasswordDialog>())
        dialog.currentPasswordEditText.setText("secret1")
        dialog.newPasswordEditText.setText("newsecret2")
        dialog.confirmPasswordEditText.setText("newsecret2")
        dialog.changePasswordButton.performClick()

        waitFor("the new password") { user.password == "newsecret2" }
    }

    /** Job 67: the e-mail changes once the security question is answered, and needs verifying. */
    @Test
    fun emailChangesAfterTheSecurityAnswer() {
        backend.home.securityQuestions[user.userId] =
            HomeState.SecurityQuestion(1, "What is the name of your first school?", "default", "", "Kings College")
        openProfileTab(1)
        bindingOf<PersonalProfileBinding>(shown<PersonalProfileFragment>()).primaryButton.performClick()
        val dialog = bindingOf<DialogUpdateDetailBinding>(shown<UpdateEmailDialog>())
        waitFor("the security question") { dialog.textView17.text.toString() == "What is the name of your first school?" }
        dialog.inputEditText.setText("kings college")
        dialog.secondInputEditText.setText("ada.obi@example.com")
        dialog.positiveButton.performClick()

        waitFor("the new e-mail") { user.email == "ada.obi@example.com" }
        assertEquals(false, user.emailVerified)
    }
}
