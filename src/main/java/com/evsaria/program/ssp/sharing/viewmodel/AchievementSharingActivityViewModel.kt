/*
 * Holds the achievement sharing state: the card content, the current theme and a single-event
 * share URI, each exposed as LiveData. onCardLoaded either stores the card or shows an error and
 * closes, and in both cases sets LIGHT; setTheme can change the theme later. share runs in a
 * background task: it writes the given bitmap to a PNG in the cache and posts a FileProvider URI
 * for it.
 */
package com.evsaria.program.ssp.sharing.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.sharing.utils.Theme
import com.evsaria.util.SharedPref
import user.User
import java.io.File
import java.io.FileOutputStream
import kotlin.LazyThreadSafetyMode
import sharing.ShareContent

class AchievementSharingActivityViewModel : BaseViewModel() {
    private val sharedPref by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<SharedPref>() }

    private val cardData = MutableLiveData<ShareContent>()
    private val themeData = MutableLiveData<Theme>()
    private val shareUriEvent = WrappedLiveData<Uri>()

    fun onCloseClicked() = closeScreen()

    fun getCardLiveData() = asLiveData(cardData)

    fun getShareUri() = asSingleEventLiveData(shareUriEvent)

    fun getThemeLiveData() = asLiveData(themeData)

    /**
     * Wraps the user read from SharedPref at call time in a new LiveData, so later changes to the
     * stored user are not pushed to this observer.
     */
    fun getUserProgress(): LiveData<User> = MutableLiveData(sharedPref.getUser())

    fun onCardLoaded(content: ShareContent?) {
        if (content == null) {
            showError()
            closeScreen()
        } else {
            cardData.postValue(content)
        }

        // Runs on both branches, so even a null card posts LIGHT right after the close request.
        themeData.postValue(Theme.LIGHT)
    }

    fun share(card: Bitmap) {
        // Each call writes a new file named by the current millisecond, so two shares give two
        // files and two URIs.
        runTask(
            onError = { showError() },
            onBackground = {
                // Writes the card as a PNG into the cache and exposes it through the FileProvider
                val shareFolder = File(getContext().cacheDir, "temp_shared_images")
                shareFolder.mkdirs()
                val shareFile = File(shareFolder, "shared-${System.currentTimeMillis()}.png")
                FileOutputStream(shareFile).use { out ->
                    card.compress(Bitmap.CompressFormat.PNG, 90, out)
                    out.flush()
                }

                val shareUri = FileProvider.getUriForFile(getContext(), "com.evsaria.fileprovider", shareFile)

                shareUriEvent.postValue(com.evsaria.core.util.ConsumableValue(shareUri))
            })
    }

    /**
     * postValue delivers the theme on a later main-thread pass, so observers do not see it during
     * this call.
     */
    fun setTheme(theme: Theme) {
        themeData.postValue(theme)
    }
}
