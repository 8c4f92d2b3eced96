/*
 * Callback for a component that can display a fragment it is given.
 */
package com.evsaria.util.kotlinutils

import androidx.fragment.app.Fragment

interface FragmentListener {
    fun showFragment(fragment: Fragment)
}
