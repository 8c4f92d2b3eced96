/*
 * Activity base that shows one fragment in a container taken from a data-bound layout. On the
 * first creation, onCreate adds whatever initFragment returns. Subclasses may swap the layout and
 * the container id, and they add or replace fragments through the shared transaction helper.
 */
package com.evsaria.util.activity

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.logging2.AppConfig
import com.evsaria.R
import com.evsaria.util.BaseActivity
import app.databinding2.SingleFrameBinding

abstract class SingleFragmentActivity : BaseActivity() {

    /**
     * Lazy: the first read inflates the layout and sets it as the content view, and that first
     * read happens through containerId.
     */
    private val binding by lazy {
        getLayoutBinding()
    }

    private val containerId: Int
        get() = getFragmentContainerId()

    protected open fun initFragment(): Fragment? = null

    protected fun addFragment(fragment: Fragment, addToBackStack: Boolean = false) {
        addOrReplaceFragment(fragment, true, addToBackStack)
    }

    protected open fun getLayoutBinding(): ViewDataBinding {

        return DataBindingUtil.setContentView<ViewDataBinding>(
            this, R.layout.activity_fragment
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading containerId here triggers the lazy binding and so sets the content view. This
        // read must stay after super.onCreate.
        val containerId = containerId

        /** Setup container, reload existing fragment, or add provided one  */
        if (supportFragmentManager.findFragmentById(containerId) == null) {

            // After recreation, the fragment manager has restored the fragment into the container,
            // so the null check above stops a second copy being added. A null from initFragment
            // adds nothing.
            initFragment()?.also {
                addFragment(it)
            }
        }
    }

    private fun addOrReplaceFragment(
        fragment: Fragment,
        isAdd: Boolean,
        addToBackStack: Boolean,
    ) {

        val transaction = supportFragmentManager.beginTransaction()

        if (isAdd) {
            // The tag is the app prefix plus the fragment class name, so fragments of the same
            // class share a tag.
            transaction.add(containerId, fragment, "${AppConfig.tagPrefix()}.${fragment.javaClass.name}")
        } else {
            transaction.replace(containerId, fragment, "${AppConfig.tagPrefix()}.${fragment.javaClass.name}")
        }

        if (addToBackStack) {
            transaction.addToBackStack(null)
        }

        // commit() schedules the transaction, so the fragment is not attached yet when this method
        // returns.
        transaction
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    protected fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = false) {
        addOrReplaceFragment(fragment, false, addToBackStack)
    }

    @IdRes
    protected open fun getFragmentContainerId(): Int {
        // The cast holds only for the default layout. A subclass that overrides getLayoutBinding
        // with another binding type must also override this method, or it gets a
        // ClassCastException.
        val binding = binding as SingleFrameBinding
        return binding.container.id
    }
}
