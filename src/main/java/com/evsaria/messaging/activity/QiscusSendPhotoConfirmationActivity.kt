/*
 * Photo send confirmation screen. newIntent passes the chat room and the photos. onCreate finishes
 * at once when there are no photos; otherwise it builds a preview container, a caption field and a
 * send button in code and shows the first photo in a PhotoPreviewFragment. send returns the photos
 * and a path-to-caption map as the result. Dismissing the preview closes the screen without a
 * result.
 */
package com.evsaria.messaging.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.evsaria.R
import com.evsaria.messaging.childfragment.PhotoPreviewFragment
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusPhoto

/**
 * EXTRA_PHOTOS and EXTRA_CAPTIONS are also the literal keys BaseChatFragment reads from the
 * result. The strings must stay in step.
 */
private const val EXTRA_CHAT_ROOM = "chat_room"
private const val EXTRA_PHOTOS = "qiscus_photos"
private const val EXTRA_CAPTIONS = "captions"

/**
 * Shows the photo about to be sent in a chat with a caption field; sending returns the photos
 * ("qiscus_photos") and their captions by file path ("captions") to the chat room.
 */
class QiscusSendPhotoConfirmationActivity : AppCompatActivity(), PhotoPreviewFragment.DismissListener {

    companion object {
        fun newIntent(context: Context, chatRoom: QiscusChatRoom, photos: ArrayList<QiscusPhoto>): Intent =
            Intent(context, QiscusSendPhotoConfirmationActivity::class.java).apply {
                putExtra(EXTRA_CHAT_ROOM, chatRoom)
                putParcelableArrayListExtra(EXTRA_PHOTOS, photos)
            }
    }

    private lateinit var photos: ArrayList<QiscusPhoto>
    private lateinit var captionField: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty list, which leads to the early finish below.
        photos = intent.getParcelableArrayListExtra(EXTRA_PHOTOS) ?: arrayListOf()
        if (photos.isEmpty()) {
            finish()
            return
        }
        // The title stays null when no room was passed.
        title = intent.getParcelableExtra<QiscusChatRoom>(EXTRA_CHAT_ROOM)?.name

        // The container is built in code, so it gets a generated id for the fragment transaction
        // to target.
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        captionField = EditText(this).apply { hint = getString(R.string.qiscus_hint_message) }
        val sendButton = Button(this).apply {
            text = getString(android.R.string.ok)
            setOnClickListener { send() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 lets the preview fill whatever the caption field and button
            // leave.
            addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(captionField, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(sendButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, PhotoPreviewFragment.newInstance(photos.first().photoFile))
                .commit()
        }
    }

    // Every photo is sent with the caption typed
    private fun send() {
        val caption = captionField.text.toString().trim()
        // Keyed by absolute path, so two photos with the same path end up with one entry. With
        // photos a.jpg and b.jpg and caption "hi", both map to "hi".
        val captions = HashMap<String, String>()
        photos.forEach { captions[it.photoFile.absolutePath] = caption }
        // HashMap is Serializable, so the caller reads the map back with getSerializableExtra.
        setResult(Activity.RESULT_OK, Intent().apply {
            putParcelableArrayListExtra(EXTRA_PHOTOS, photos)
            putExtra(EXTRA_CAPTIONS, captions)
        })
        finish()
    }

    override fun onDismiss() {
        // Finishing without setResult leaves the result as RESULT_CANCELED. The caller then
        // ignores it.
        finish()
    }
}
