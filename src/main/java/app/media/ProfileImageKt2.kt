package app.media

import android.widget.ImageView
import com.evsaria.R
import com.evsaria.core.util.extensions.loadImage

/**
 * A null or unloadable url falls back to the profile placeholder drawable.
 */
fun ImageView.loadProfileImage(url: String?) {
    this.loadImage(url, R.drawable.profile_image_placeholder)
}
