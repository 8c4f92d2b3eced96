/*
 * A CoordinatorLayout behavior that slides a BottomNavigationView out of view while nested content
 * scrolls down and back while it scrolls up. onStartNestedScroll accepts the scroll, then
 * onNestedPreScroll reads the sign of dy and animates translationY to the view's height or to
 * zero. No scroll distance is consumed, and a zero dy leaves the view where it is.
 */
package com.evsaria.util.kotlinutils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationBehaviour : CoordinatorLayout.Behavior<BottomNavigationView> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun hide(view: BottomNavigationView) {
        view.animate().translationY(view.height.toFloat())
    }

    private fun show(view: BottomNavigationView) {
        view.animate().translationY(0f)
    }

    /**
     * Makes the bar's layout depend on any FrameLayout sibling in the coordinator.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: BottomNavigationView, dependency: View) =
            dependency is FrameLayout

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: BottomNavigationView, target: View,
                               dx: Int, dy: Int, consumed: IntArray) {
        when {
            dy < 0 -> show(child)
            dy > 0 -> hide(child)
        }
    }

    override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: BottomNavigationView,
            directTargetChild: View,
            target: View,
            axes: Int
    ) = (axes == 2)
}
