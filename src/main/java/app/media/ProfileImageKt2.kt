package app.media

import android.widget.ImageView
import com.evsaria.R
import com.evsaria.core.util.extensions.loadImage

/**
 * A null or unloadable string falls back to the profile placeholder drawable.
 */
fun ImageView.loadProfileImage(str: String?) {
    this.loadImage(str, R.drawable.profile_image_placeholder)
}
