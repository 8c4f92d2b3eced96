package media

import android.widget.ImageView
import app.media.loadProfileImage as loadProfilePicture

/**
 * A user's profile picture in an image view, with the placeholder while loading or when there is none.
 */
fun loadProfileImage(view: ImageView, url: String?) = view.loadProfilePicture(url)
