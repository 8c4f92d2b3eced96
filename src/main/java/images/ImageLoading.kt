package images

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the picture at [url] into the view; nothing changes for a blank url.
 */
fun ImageView.load(url: String?) {
    if (url.isNullOrBlank()) return
    Glide.with(this).load(url).into(this)
}
