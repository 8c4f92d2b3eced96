/*
 * Shows a list of QiscusPhoto images and tracks which one is selected. setPhotos replaces the
 * whole list and setSelectedPosition marks one photo; both then redraw every row. Each row loads
 * its image file through the shared ImageLoader and reports taps to the ItemClickListener it was
 * created with, so setListener should be called before rows are first created.
 */
package messaging.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evsaria.R
import com.evsaria.messaging.util.ImageUtil
import imageloader.ImageLoader
import listener.ItemClickListener
import com.qiscus.sdk.chat.core.data.model.QiscusPhoto

class PhotoAdapter(private val context: Context) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {
    private val photos: MutableList<QiscusPhoto>
    private var listener: ItemClickListener?
    fun setPhotos(qiscusPhotos: List<QiscusPhoto>) {
        photos.clear()
        photos.addAll(qiscusPhotos)
        notifyDataSetChanged()
    }

    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    fun setSelectedPosition(position: Int) {
        // Only the photo at position becomes selected and all others are cleared. For example,
        // with three photos and position 1 the flags become false, true, false; a position outside
        // 0 until size clears all of them.
        for (i in 0 until photos.size) {
            photos[i].setSelected(i == position)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_qiscus_photo, parent, false)
        return PhotoViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val file = photos[position].imageFile
        // GIFs load with DiskCacheStrategy.DATA, which caches the unmodified source data of the
        // file.
        if (ImageUtil.isGif(file)) {
            ImageLoader.getInstance().getRequestManager().applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .load(file)
                .into(holder.imageView)
        } else {
            ImageLoader.getInstance().getRequestManager().load(file)
                .into(holder.imageView)
        }
        if (photos[position].isSelected()) {
            holder.imageView.setBackground(null)
        } else {
            holder.imageView.setBackground(null)
        }
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    class PhotoViewHolder(itemView: View, private val listener: ItemClickListener?) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val imageView: ImageView

        override fun onClick(v: View) {
            if (listener != null) {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) when the row is tapped
                // while its position is still being updated.
                listener.onItemClick(v, adapterPosition)
            }
        }

        init {
            itemView.setOnClickListener(this)
            imageView = itemView.findViewById(R.id.image)
        }
    }

    init {
        photos = ArrayList()
        listener = null
    }
}
