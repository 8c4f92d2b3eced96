/*
 * Asks the user to accept the terms. The terms page loads into a WebView whose ErrorWebViewClient
 * shows a toast on load errors, the accept button hands off to AcceptTermsViewModel, and back
 * presses go to the view model instead of closing the dialog. A header image and a "read more"
 * text sit above the terms. Tapping read more, scrolling up on the header or flinging upward on it
 * collapses the header so the terms fill the bottom layout. The binding is created in onCreateView
 * and must exist before onViewCreated wires the views.
 */
package com.evsaria.home.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.GestureDetectorCompat
import com.evsaria.core.util.BaseDialogFragment
import app.databinding2.AcceptTermsDialogBinding
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class AcceptTermsDialog : BaseDialogFragment() {

    override val viewModel: AcceptTermsViewModel by viewModel()

    private lateinit var binding: AcceptTermsDialogBinding

    override val hideSystemUi get() = false

    private fun onAcceptClicked(v: View) {
        viewModel.acceptTerms()
    }

    private fun onReadMoreClicked(v: View) {
        collapseHeader()
    }

    // Hides the header and "read more" text with an animated layout change
    private fun collapseHeader() {
        // The transition must begin before the visibility and constraint changes below, so that
        // they animate rather than jump.
        TransitionManager.beginDelayedTransition(binding.bottomLayout, ChangeBounds().apply {
            setInterpolator(DecelerateInterpolator())
        })
        binding.readMoreTextView.visibility = View.GONE
        binding.headerImageView.visibility = View.GONE

        androidx.constraintlayout.widget.ConstraintSet().apply {
            clone(binding.bottomLayout)
            // A percent of 1f gives the terms layout the full height of bottomLayout, and calling
            // this again on an already collapsed header changes nothing.
            constrainPercentHeight(binding.termsLayout.id, 1f)
            applyTo(binding.bottomLayout)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : AppCompatDialog(context, theme) {
            /**
             * super is not called, so back never closes the dialog directly.
             */
            override fun onBackPressed() {
                viewModel.handleBackPress()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AcceptTermsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.termsWebView.apply {
            loadUrl("https://vendor.example/terms-of-service")
            webViewClient = ErrorWebViewClient(this)
        }

        binding.acceptButton.setOnClickListener(::onAcceptClicked)
        binding.readMoreTextView.setOnClickListener(::onReadMoreClicked)

        // Swiping up on the header collapses it
        binding.headerImageView.apply {
            val gestureDetector = GestureDetectorCompat(context, object : GestureDetector.OnGestureListener {
                // The detector only reports later scroll and fling events if the down event is
                // consumed here.
                override fun onDown(e: MotionEvent): Boolean = true

                override fun onShowPress(e: MotionEvent) {}

                override fun onSingleTapUp(e: MotionEvent): Boolean = false

                override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    // distanceY is the previous Y minus the current Y, so a positive value means
                    // the finger moved up; moving from y 300 to 280 gives 20, which is above 16
                    // and collapses the header.
                    return if (distanceY > 16f) {
                        collapseHeader()
                        true
                    } else {
                        false
                    }
                }

                override fun onLongPress(e: MotionEvent) {}

                override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    // A negative vertical velocity means an upward fling.
                    return if (velocityY < 0) {
                        collapseHeader()
                        true
                    } else {
                        false
                    }
                }
            })

            setOnTouchListener(GestureTouchListener(gestureDetector, this))
        }
    }

    companion object {
        fun create(): AcceptTermsDialog {
            return AcceptTermsDialog()
        }
    }
}
