/*
 * Launches the image chooser through a fragment, so that fragment receives the result and must
 * pass it on.
 */
package com.evsaria.core.util.fileupload

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentImageUpload(
    private val fragment: Fragment,
    listener: BaseImageUpload.ImageUploadListener
) : BaseImageUpload(listener) {
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) =
        fragment.startActivityForResult(intent, requestCode, options)
}
