package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.ProfileHeaderBinding
import com.evsaria.R

/**
 * The binding of item_contact (a contact's picture and name) under the names the friend picker
 * reads.
 */
class ItemContactBinding private constructor(val binding: ProfileHeaderBinding) {
    val root: View
        get() = binding.root

    val imageView
        get() = binding.profileImageView

    val contactName
        get() = binding.nameTextView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemContactBinding =
            ItemContactBinding(DataBindingUtil.inflate(inflater, R.layout.item_contact, parent, attachToParent))
    }
}
