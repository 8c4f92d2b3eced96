package imageloader

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.qiscus.sdk.chat.core.QiscusCore

/**
 * The app-wide Glide request manager that the chat's photo lists load with.
 */
class ImageLoader private constructor() {

    fun getRequestManager(): RequestManager = Glide.with(QiscusCore.getApps())

    /** The request manager, as the photo preview names it. */
    val glider: RequestManager get() = getRequestManager()

    companion object {
        private val INSTANCE = ImageLoader()

        @JvmStatic
        fun getInstance(): ImageLoader = INSTANCE

        @get:JvmName("instanceValue")
        val instance: ImageLoader get() = INSTANCE
    }
}
