/*
 * Opens the sign-up screen, follows its privacy link into TermsAndConditionsActivity, and checks
 * both the terms URL loaded in its WebView and that the continue button follows the checkbox. The
 * intent the link starts is reused to open the terms screen itself, and Screens ends every opened
 * screen in tearDown.
 */
package com.evsaria.auth

import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.evsaria.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import com.evsaria.home.Screens
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-up screen's "Terms and policies" opens the terms; they are shown and "continue" waits for the tick. */
@RunWith(RobolectricTestRunner::class)
class TermsTest {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val screens = Screens()

    @After
    fun tearDown() = screens.end()

    @Test
    fun termsAreShownAndContinueNeedsTheTick() {
        val auth = screens.open(AuthActivity::class.java, AuthActivity.createIntent(app, AuthActivity.AuthExtra.OPEN_SIGN_UP))
        shadowOf(Looper.getMainLooper()).idle()
        tap(auth.findViewById(R.id.privacy_link_TextView))
        // Taken without polling, so the link must start the terms screen during the tap itself.
        val intent = shadowOf(auth).nextStartedActivity
        assertEquals(TermsAndConditionsActivity::class.java.name, intent.component!!.className)

        val terms = screens.open(TermsAndConditionsActivity::class.java, intent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://app.example/terms-of-service", shadowOf(terms.findViewById<WebView>(R.id.content_WebView)).lastLoadedUrl)
        val proceed = terms.findViewById<Button>(R.id.continue_Button)
        assertFalse(proceed.isEnabled)
        everyTapLands(terms)
        // Tapped twice: the second tap must disable continue again, so enabling follows the tick
        // rather than a first tap.
        tap(terms.findViewById<CheckBox>(R.id.terms_CheckBox))
        assertTrue(proceed.isEnabled)
        tap(terms.findViewById<CheckBox>(R.id.terms_CheckBox))
        assertFalse(proceed.isEnabled)
    }
}
