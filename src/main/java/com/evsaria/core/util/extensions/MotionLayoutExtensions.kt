package com.evsaria.core.util.extensions

import androidx.constraintlayout.motion.widget.MotionLayout

/*
 * Keeps the [MotionLayout] transitioning: each completed transition starts the next one, chosen by the current progress.
 */
fun MotionLayout.syncProgressListener() {
    // Each completed transition decides which way to run next.
    setTransitionListener(object : MotionLayout.TransitionListener {
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            when {
                // Progress of exactly 1.0 means the transition finished at its end state.
                this@syncProgressListener.progress == 1.0f -> {
                    transitionToStart()
                }
                else -> {
                    transitionToEnd()
                }
            }
        }
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
    })
    // Start the first transition
    transitionToEnd()
}
