/*
 * Shows a single image file full screen and passes a tap on the image to the host activity when
 * that activity implements DismissListener. newInstance stores the file in the arguments.
 * onViewCreated reads it back and loads it with Glide, which caches GIFs differently from other
 * images.
 */
package com.evsaria.messaging.childfragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evsaria.R
import com.evsaria.messaging.util.Answer
import com.evsaria.messaging.view.QiscusTouchImageView
import com.evsaria.util.BaseFragment
import imageloader.ImageLoader
import java.io.File

class PhotoPreviewFragment : BaseFragment() {

    private var imageView: QiscusTouchImageView? = null
    private var imageFile: File? = null
    private var dismissListener: DismissListener? = null

    interface DismissListener {

        fun onDismiss()
    }

    private fun onImageClick(view: View) {
        dismissListener?.onDismiss()
    }

    private fun loadImageFile(savedInstanceState: Bundle?) {
        // Reads only the arguments bundle, not savedInstanceState; missing arguments throw through
        // the !! operator, and a null file finishes the host activity.
        imageFile = arguments!!.getSerializable("extra_image_file") as File
        if (imageFile == null) {
            activity!!.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // When the activity does not implement the listener, tapping the image does nothing.
        if (activity is DismissListener) {
            dismissListener = activity as DismissListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.fragment_qiscus_photo, container, false)
        imageView = view.findViewById<QiscusTouchImageView>(R.id.image_view)
        imageView!!.setOnClickListener { view -> onImageClick(view) }
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("extra_image_file", imageFile)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadImageFile(savedInstanceState)
        // GIFs cache their source data on disk and skip the memory cache; every other image loads
        // with Glide's default options.
        if (Answer.isGif(imageFile!!)) {
            ImageLoader.instance.glider
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(true)
                )
                .load(imageFile)
                .into(imageView!!)
        } else {
            ImageLoader.instance.glider
                .load(imageFile)
                .into(imageView!!)
        }
    }

    companion object {

        /**
         * Stores the file under the same key that loadImageFile reads.
         */
        fun newInstance(imageFile: File): PhotoPreviewFragment {
            val fragment = PhotoPreviewFragment()
            val args = Bundle()
            args.putSerializable("extra_image_file", imageFile)
            fragment.arguments = args
            return fragment
        }
    }
}
