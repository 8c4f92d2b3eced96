package imaging

/**
 * The app-wide image loader under the name the photo preview uses: [glider] is its Glide
 * request manager.
 */
class ImageLoader private constructor() {

    val glider get() = imageloader.ImageLoader.getInstance().getRequestManager()

    companion object {
        val instance = ImageLoader()
    }
}
