package com.evsaria.messaging.activity

import app.databinding2.AppBarLayoutBinding
import app.databinding2.ImageLayoutBinding

/**
 * The chat room toolbar's views under the names the chat room screens use (as in
 * com.evsaria.messaging's bindings).
 */
val AppBarLayoutBinding.toolbarView get() = toolbar
val AppBarLayoutBinding.titleText get() = nameText
val AppBarLayoutBinding.statusText get() = labelText
val AppBarLayoutBinding.profileContainer get() = containerLayout
val AppBarLayoutBinding.navigateUpButton get() = navBackImageView

// layout_profile_image_status: the picture and the online dot around it
val ImageLayoutBinding.profilePictureImageView get() = circularImageView
val ImageLayoutBinding.statusLayout get() = contentLayout
