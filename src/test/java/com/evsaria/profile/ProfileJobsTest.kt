/*
 * Walks the profile screen's personal, learning and security tabs as a user would, and checks each
 * change against the backend's stored user and its record of requests. Each test opens a tab with
 * openProfileTab and finds views through data bindings or through the button and tapSecurityRow
 * helpers, which match only what is shown on screen. Before the taps that matter it calls
 * everyTapLands for the activity. Work that goes through the backend is awaited with waitFor,
 * which also returns the value it waited for. The two phone tests share openTextedCode, which
 * leads through the security answer up to the texted code's dialog.
 */
package com.evsaria.profile

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.databinding.DataBindingUtil
import app.databinding2.DialogProfileSecurityPasswordBinding
import app.databinding2.LearningProfileBinding
import app.databinding2.LearningProfileDialogBinding
import app.databinding2.LearningProfileItemBinding
import app.databinding2.DialogUpdateDetailBinding
import app.databinding2.DialogVerifyPhoneBinding
import app.databinding2.FragmentSecurityProfileBinding
import app.databinding2.PersonalProfileBinding
import app.databinding2.SecurityQuestionDialogBinding
import com.evsaria.R
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import com.evsaria.profile.dialog.SecurityPasswordDialog
import com.evsaria.profile.dialog.SecurityQuestionDialog
import com.evsaria.profile.dialog.UpdateLearningProfileDialog
import com.evsaria.component.phoneverification.dialog.PhoneVerificationSuccessDialog
import com.evsaria.profile.dialog.OtpVerificationDialog
import com.evsaria.profile.dialog.UpdateEmailDialog
import com.evsaria.profile.dialog.UpdatePhoneDialog
import com.evsaria.profile.fragment.LearningProfileFragment
import com.evsaria.profile.fragment.PersonalProfileFragment
import com.evsaria.profile.fragment.SecurityProfileFragment
import com.evsaria.standin.backend.HomeState
import com.evsaria.standin.backend.home
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The profile's personal tab, its security tab and the change of e-mail. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : ProfileScreen() {

    /** The personal tab shows the stored profile and saves the edited name, gender and date of birth. */
    @Test
    fun personalTabSavesTheEditedProfile() {
        // Tab index 1 is the personal tab.
        openProfileTab(1)
        val page = shown<PersonalProfileFragment>()
        val personal = bindingOf<PersonalProfileBinding>(page)
        // The fields fill only once the stored profile arrives, so the first name is awaited
        // before any other field is read.
        waitFor("the stored first name") { personal.firstNameTextInputEditText.text.toString() == "Ada" }
        assertEquals("Obi", personal.lastNameTextInputEditText.text.toString())
        assertTrue((button(page, R.string.female) as RadioButton).isChecked)
        everyTapLands(activity)

        personal.lastNameTextInputEditText.setText("Okafor")
        tap(button(page, R.string.male))
        tap(button(page, R.string.dateOfBirth))
        // The date dialog is awaited after the tap. DatePicker months count from zero, so
        // updateDate(2008, 4, 17) picks 17 May, which is saved as "2008-05-17".
        tap(waitFor("the date choice") { ShadowDialog.getLatestDialog() as? DatePickerDialog }.apply { updateDate(2008, 4, 17) }
            .getButton(DialogInterface.BUTTON_POSITIVE))
        tap(button(page, R.string.save_changes))

        // Saving goes through the backend, so the last name is awaited first, and gender and date
        // are checked once it has changed.
        waitFor("the saved last name") { user.lastName == "Okafor" }
        assertEquals("male" to "2008-05-17", user.gender to user.dob)
        waitFor("the confirmation") { ShadowToast.getTextOfLatestToast() == activity.getString(com.evsaria.R.string.changes_saved) }

        // the app bar's back arrow closes the profile
        tap(activity.findViewById(R.id.nav_back_ImageView))
        assertTrue(activity.isFinishing)
    }

    /** A first learner's continue moves on to the security tab only once the personal tab is saved. */
    @Test
    fun continueMovesOnOnceThePersonalTabIsSaved() {
        // With firstLearner set, the personal tab shows a continue button, which button finds
        // among the visible views.
        openProfileTab(1, firstLearner = true)
        val page = shown<PersonalProfileFragment>()
        val personal = bindingOf<PersonalProfileBinding>(page)
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)
        waitFor("the stored first name") { personal.firstNameTextInputEditText.text.toString() == "Ada" }
        personal.firstNameTextInputEditText.setText("")
        // With a blank first name, continue leaves the pager on index 1. This is checked at once
        // because nothing is sent.
        tap(button(page, R.string.continue_))
        assertEquals(1, pager.currentItem)

        personal.firstNameTextInputEditText.setText("Adaeze")
        tap(button(page, R.string.continue_))
        // The move to index 2 follows the save, so it is awaited.
        waitFor("the security tab") { pager.currentItem == 2 }
        assertEquals("Adaeze", user.firstName)
    }

    /** A learner signed in with a short e-mail opens the personal tab and reads it. */
    @Test
    fun personalTabShowsAShortEmail() {
        // The e-mail is written both to the backend's user and to the default preferences, with
        // "authProvider" set to "Email", before the tab opens.
        user.email = "jo@ab.ng"
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
            .putString("Email", user.email).putString("authProvider", "Email").commit()
        openProfileTab(1)
        val personal = bindingOf<PersonalProfileBinding>(shown<PersonalProfileFragment>())
        waitFor("the stored first name") { personal.firstNameTextInputEditText.text.toString() == "Ada" }
        // The primary button shows the e-mail after an "Email: " prefix and must be visible.
        assertEquals("Email: jo@ab.ng", personal.primaryButton.text.toString())
        assertTrue(personal.primaryButton.isShown)
    }

    /** A picture picked on the device goes to the server as base64 and becomes the profile picture. */
    @Test
    fun personalTabUploadsThePickedPicture() {
        // The storage permission is granted before the tap, so the picture button goes straight to
        // the chooser.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        openProfileTab(1)
        tap(bindingOf<PersonalProfileBinding>(shown<PersonalProfileFragment>()).tertiaryButton)
        // The chooser is taken from the activities started for a result, and its result is
        // delivered later through receiveResult.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val picture = File(activity.cacheDir, "me.png")
        // A 32 by 32 PNG written to the cache directory is the picked file, handed back as a file
        // URI.
        picture.outputStream().use { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        // the backend notes the upload once it has answered it, after it has stored the picture
        val sent = waitFor("the uploaded picture") { user.profilePicture?.let { backend.requestsTo("PUT", "/v1/user/{userId}/profilePicture").singleOrNull()?.body } }
        // The character class takes base64 characters plus backslash and n, so line breaks escaped
        // as \n inside the JSON string still match. The body is the failure message.
        assertTrue(sent, Regex("\"profile_picture\":\"[A-Za-z0-9+/=\\\\n]+\"").containsMatchIn(sent))
    }

    /** The learning tab saves a program's grade, daily goal and exam in view. */
    @Test
    fun learningTabSavesTheProgramsSettings() {
        // Tab index 0 is the learning tab.
        openProfileTab(0)
        val programs = bindingOf<LearningProfileBinding>(shown<LearningProfileFragment>()).profileList
        // The rows are bound only after the programs load, so the first row's view is awaited.
        val row = waitFor("the programs") { programs.findViewHolderForAdapterPosition(0)?.itemView }
        val program = DataBindingUtil.getBinding<LearningProfileItemBinding>(row)!!
        assertEquals("Senior School Program", program.titleText.text.toString())
        // everyTapLands gets the learning_profile_row id with its reason: the row is filled by its
        // learning_profile_layout, whose click is the one that acts for the program.
        val rowClick = "learning_profile_row" to "the row's own click, for the same program, is its learning_profile_layout's, which fills it"
        everyTapLands(activity, rowClick)
        tap(program.rootLayout)
        val sheet = shown<UpdateLearningProfileDialog>()
        // The sheet's window is as wide as the activity's, so it opens at full width.
        assertEquals("the dialog's width", activity.window.decorView.width, sheet.requireDialog().window!!.decorView.width)
        val dialog = bindingOf<LearningProfileDialogBinding>(sheet)
        // Waits until the grade spinner has entries before choosing position 1 in all three
        // spinners.
        waitFor("the grades") { dialog.firstOption.spinner.adapter?.count?.let { it > 0 } }
        dialog.firstOption.spinner.setSelection(1)
        dialog.secondOption.spinner.setSelection(1)
        dialog.thirdOption.spinner.setSelection(1)
        // Lets the spinners' selections take effect before save is tapped.
        idle()
        everyTapLands(activity, rowClick)
        tap(button(sheet, R.string.save_changes))

        // Waits for the learning profile the backend stores under key 5 for this user. Position 1
        // in the spinners is expected to save level "SS2" and a goal duration of 30.
        val saved = waitFor("the saved learning profile") { backend.home.learningProfiles[user.userId]?.get(5) }
        assertEquals("SS2" to 30, saved["level"] to saved["learning_goal_duration"])
    }

    /** The button of [screen] that shows [word], as the user finds it. */
    private fun button(screen: Fragment, word: Int): Button {
        // Yields a view and then every descendant, depth first, so the search covers the whole
        // fragment tree.
        fun views(view: View): Sequence<View> = sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap(::views) ?: emptySequence())
        // single fails unless exactly one visible Button shows the text, RadioButton included as a
        // subclass, so a duplicate match fails the test.
        return views(screen.requireView()).filterIsInstance<Button>().single { it.isShown && it.text.toString() == activity.getString(word) }
    }

    /** Taps the security tab's row that shows [word], as the user does. */
    private fun tapSecurityRow(word: Int) {
        // Only the two containers are candidates, and only their direct TextView children are
        // compared with the word.
        val page = bindingOf<FragmentSecurityProfileBinding>(shown<SecurityProfileFragment>())
        everyTapLands(activity)
        tap(listOf(page.firstContainer, page.secondContainer).single { row ->
            row.isShown && (0 until row.childCount).any { (row.getChildAt(it) as? android.widget.TextView)?.text?.toString() == activity.getString(word) }
        })
    }

    /** The security tab's password dialog changes the password on the server. */
    @Test
    fun securityTabChangesThePassword() {
        openProfileTab(2)
        // The row is picked by its label, not by a fixed container.
        tapSecurityRow(com.evsaria.R.string.change_password)
        val dialog = bindingOf<DialogProfileSecurityPasswordBinding>(shown<SecurityPasswordDialog>())
        dialog.currentPasswordEditText.setText("secret1")
        dialog.newPasswordEditText.setText("newsecret2")
        dialog.confirmPasswordEditText.setText("newsecret2")
        everyTapLands(activity)
        tap(dialog.changePasswordButton)

        // The new password is awaited on the backend's user, then the dialog's removal from the
        // fragment manager.
        waitFor("the new password") { user.password == "newsecret2" }
        // the dialog closes; the profile stays open
        waitFor("the dialog to close") { activity.supportFragmentManager.fragments.none { it is SecurityPasswordDialog } }
        assertFalse(activity.isFinishing)
    }

    /** The security tab sets the security question, its answer and hint. */
    @Test
    fun securityTabSetsTheSecurityQuestion() {
        openProfileTab(2)
        tapSecurityRow(com.evsaria.R.string.change_security_question)
        val dialog = bindingOf<SecurityQuestionDialogBinding>(shown<SecurityQuestionDialog>())
        // Position 1 is chosen next, so more than one question must be loaded first.
        waitFor("the questions") { dialog.questionSpinner.adapter?.count?.let { it > 1 } }
        dialog.questionSpinner.setSelection(1)
        // Lets the selection settle before the fields are filled.
        idle()
        dialog.answerEditText.setText("Adaeze")
        dialog.questionEditText.setText("my mother")
        everyTapLands(activity)
        tap(dialog.saveButton)

        val saved = waitFor("the saved question") { backend.home.securityQuestions[user.userId] }
        // Position 1 holds the maiden-name question, and the text typed into questionEditText is
        // stored as the hint.
        assertEquals(listOf("What is your mother's maiden name?", "Adaeze", "my mother"), listOf(saved.question, saved.answer, saved.hint))
        waitFor("the dialog to close") { activity.supportFragmentManager.fragments.none { it is SecurityQuestionDialog } }
        assertFalse(activity.isFinishing)
    }

    /** The e-mail changes once the security question is answered, and needs verifying. */
    @Test
    fun emailChangesAfterTheSecurityAnswer() {
        // Seeds the question and answer that the e-mail dialog asks for.
        backend.home.securityQuestions[user.userId] =
            HomeState.SecurityQuestion(1, "What is the name of your first school?", "default", "", "Kings College")
        openProfileTab(1)
        tap(bindingOf<PersonalProfileBinding>(shown<PersonalProfileFragment>()).primaryButton)
        val dialog = bindingOf<DialogUpdateDetailBinding>(shown<UpdateEmailDialog>())
        waitFor("the security question") { dialog.textView17.text.toString() == "What is the name of your first school?" }
        // Differs from the stored "Kings College" only in case and is still accepted.
        dialog.inputEditText.setText("kings college")
        dialog.secondInputEditText.setText("ada.obi@example.com")
        everyTapLands(activity)
        tap(dialog.positiveButton)

        waitFor("the new e-mail") { user.email == "ada.obi@example.com" }
        // A changed e-mail comes back unverified.
        assertEquals(false, user.emailVerified)
    }

    /** A new phone number is saved once the security question is answered and the texted code entered. */
    @Test
    fun phoneNumberChangesAfterTheTextedCode() {
        val otpDialog = openTextedCode()
        val otp = bindingOf<DialogVerifyPhoneBinding>(otpDialog)
        // The code dialog's window is as wide as the activity's.
        assertEquals("the dialog's width", activity.window.decorView.width, otpDialog.requireDialog().window!!.decorView.width)
        // The expected code is read from the backend's newest verification session.
        val code = waitFor("the texted code") { backend.state.verificationSessions.values.lastOrNull()?.code }
        // Typing starts only once the view model's loading is false.
        waitFor("the code's session kept") { otpDialog.viewModel.loading.value == false }
        // Tapping the token view gives focus to its input field, which is then reached through
        // currentFocus.
        tap(otp.tokenView)
        (otpDialog.requireDialog().currentFocus as android.widget.EditText).setText(code) // the boxes' field takes the finger
        waitFor("a complete code") { otp.verifyButton.isEnabled }
        everyTapLands(activity)
        tap(otp.verifyButton)
        shown<PhoneVerificationSuccessDialog>()
        // Advances the main looper by 1.5 s so the success dialog's timed close runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500)) // it closes itself after 1.5 s

        // "+234 803 111 2222" is stored as "8031112222", without the country code or spaces.
        waitFor("the new number") { user.phoneNumber == "8031112222" }
        assertTrue(user.phoneNumberVerified)
        // both dialogs close once it is saved, and Profile takes the next tap
        waitFor("the dialogs to close") { activity.supportFragmentManager.fragments.none { it is UpdatePhoneDialog || it is OtpVerificationDialog } }
        // Tapping the security tab and finding its fragment shows that the profile takes taps
        // again once the dialogs are gone.
        tap(activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(2)!!.view)
        shown<SecurityProfileFragment>()
    }

    /** A wrong texted code stays in the boxes, marked wrong, for the user to correct. */
    @Test
    fun wrongTextedCodeStaysToBeCorrected() {
        val otpDialog = openTextedCode()
        val otp = bindingOf<DialogVerifyPhoneBinding>(otpDialog)
        // Picks "111111" when the real code is "000000" and "000000" otherwise, so the typed code
        // always differs from the real one.
        val wrong = if (waitFor("the texted code") { backend.state.verificationSessions.values.lastOrNull()?.code } == "000000") "111111" else "000000"
        waitFor("the code's session kept") { otpDialog.viewModel.loading.value == false }
        tap(otp.tokenView)
        (otpDialog.requireDialog().currentFocus as android.widget.EditText).setText(wrong)
        // waitFor returns the button only once it is enabled, so the tap comes with a complete
        // code.
        tap(waitFor("a complete code") { otp.verifyButton.takeIf { it.isEnabled } })

        waitFor("the code marked wrong") { otp.tokenView.findViewById<View>(R.id.error_textView).isShown }
        // The wrong code stays in the boxes and the button stays enabled for another try.
        assertEquals(wrong, otp.tokenView.text)
        assertTrue(otp.verifyButton.isEnabled)
    }

    /** The phone change from the personal tab, its security question answered, up to the texted code's dialog. */
    private fun openTextedCode(): OtpVerificationDialog {
        // Seeds the same question as the e-mail test, answered below in lower case.
        backend.home.securityQuestions[user.userId] =
            HomeState.SecurityQuestion(1, "What is the name of your first school?", "default", "", "Kings College")
        // The preference is committed before the tab opens.
        @Suppress("DEPRECATION") // signed in by e-mail, so the phone number may be changed
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit().putString("authProvider", "Email").commit()
        openProfileTab(1)
        // The secondary button opens the phone dialog.
        tap(bindingOf<PersonalProfileBinding>(shown<PersonalProfileFragment>()).secondaryButton)
        val dialog = bindingOf<DialogUpdateDetailBinding>(shown<UpdatePhoneDialog>())
        waitFor("the security question") { dialog.textView17.text.isNotEmpty() }
        dialog.inputEditText.setText("kings college")
        // The number is typed with its country code and spaces.
        dialog.secondInputEditText.setText("+234 803 111 2222")
        tap(dialog.positiveButton)
        // Returns the code dialog that opens once the answer is accepted.
        return shown<OtpVerificationDialog>()
    }
}
