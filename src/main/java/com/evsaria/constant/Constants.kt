package com.evsaria.constant

import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.coroutineContext
import kotlin.text.Regex

object Constants {
    /**
     * Accepts http or https on app.appservice.example with any path; matches() requires the whole
     * string to fit.
     */
    private const val LINK_REGEX = "https?://app\\.appservice\\.example.*?$"

    var maxRetries = 2
        private set

    var retryCount = 0
        private set

    // Resolves the target of a dynamic link; any failure yields null.
    suspend fun getEvsariaLinkUri(uri: Uri?): Uri? {
        return try {
            val pendingDynamicLinkTask = FirebaseDynamicLinks.getInstance().getDynamicLink(uri ?: return null)
            val pendingDynamicLinkData = pendingDynamicLinkTask.await()
            pendingDynamicLinkData?.link
        } catch (exception: Exception) {
            coroutineContext.ensureActive()
            null
        }
    }

    /**
     * Falls back to the input when resolution fails or yields no link.
     */
    suspend fun getEvsariaLinkUriOrDefault(uri: Uri?): Uri? {
        return getEvsariaLinkUri(uri) ?: uri
    }

    /**
     * Links that do not match are returned unchanged, without calling Firebase.
     */
    suspend fun resolveEvsariaLink(uri: Uri?): Uri? {
        if (!isEvsariaLink(uri)) {
            return uri
        }
        return getEvsariaLinkUriOrDefault(uri)
    }

    /**
     * The target of a dynamic link; null when [uri] is not one of the app's links or cannot be
     * resolved.
     */
    suspend fun resolveDynamicLink(uri: Uri?): Uri? {
        if (!isEvsariaLink(uri)) {
            return null
        }
        return getEvsariaLinkUri(uri)
    }

    suspend fun resolveLinkFromString(url: String?): Uri? {
        val uri = Uri.parse(url ?: return null)
        return resolveEvsariaLink(uri)
    }

    fun isEvsariaLink(uri: Uri?): Boolean {
        uri ?: return false
        return isEvsariaUrl(uri.toString())
    }

    fun isEvsariaUrl(url: String?): Boolean {
        url ?: return false
        return Regex(LINK_REGEX).matches(url)
    }

    /** The status of a sent battle invite the opponent accepted (InviteStatus.RACCEPTING). */
    fun inviteAcceptedStatus(): Int = status.InviteStatus.RACCEPTING

    /** The status of a sent battle invite the opponent declined (InviteStatus.RCANCELLED). */
    fun inviteDeclinedStatus(): Int = status.InviteStatus.RCANCELLED

    /** A sent battle invite the opponent accepted: the battle can start. */
    fun startStatus(): Int = status.InviteStatus.RACCEPTING

    /** A sent battle invite the opponent rejected. */
    fun rejectedStatus(): Int = status.InviteStatus.RCANCELLED
}
