/*
 * Lets a PreferenceActivity use AppCompat features by handing content views, the menu inflater,
 * the support action bar and lifecycle callbacks to one AppCompatDelegate. The delegate is created
 * on first use and kept for the activity's life. In onCreate it is set up before super runs, while
 * the later lifecycle hooks call super first and then the delegate. Subclasses reach the action
 * bar through getSupportActionBar.
 */
package com.evsaria.home.activity

import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceActivity
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDelegate

abstract class DelegatePreferenceActivity : PreferenceActivity() {

    private var appCompatDelegate: AppCompatDelegate? = null

    /**
     * Creates the delegate lazily with no callback, so every override below shares the same
     * instance.
     */
    private val delegate: AppCompatDelegate
        get() {
            if (appCompatDelegate == null) {
                appCompatDelegate = AppCompatDelegate.create(this, null)
            }
            return appCompatDelegate!!
        }

    /**
     * Content goes only to the delegate, not to super, so the delegate decides where the view is
     * placed.
     */
    override fun addContentView(view: View, params: ViewGroup.LayoutParams) {
        delegate.addContentView(view, params)
    }

    fun getSupportActionBar(): ActionBar? {
        return delegate.supportActionBar
    }

    override fun getMenuInflater(): MenuInflater {
        return delegate.menuInflater
    }

    override fun invalidateOptionsMenu() {
        delegate.invalidateOptionsMenu()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged(newConfig)
    }

    /**
     * The view factory must be installed before super.onCreate, or views inflated there would not
     * get AppCompat's versions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.installViewFactory()
        delegate.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        delegate.onPostCreate(savedInstanceState)
    }

    override fun onPostResume() {
        super.onPostResume()
        delegate.onPostResume()
    }

    override fun onStop() {
        super.onStop()
        delegate.onStop()
    }

    /**
     * Copies title changes to the delegate so the support action bar shows the activity title.
     */
    override fun onTitleChanged(title: CharSequence, color: Int) {
        super.onTitleChanged(title, color)
        delegate.setTitle(title)
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        delegate.setContentView(layoutResID)
    }

    override fun setContentView(view: View) {
        delegate.setContentView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        delegate.setContentView(view, params)
    }
}
