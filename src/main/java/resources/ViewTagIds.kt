package resources

import com.evsaria.core.R

/**
 * Keys of the tags the core extensions set on views.
 */
object ViewTagIds {
    val imageUrl = R.id.image_url
}
