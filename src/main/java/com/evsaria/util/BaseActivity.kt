/*
 * Connects each activity to the LoadingLayoutHost contract. That contract covers navigation, the
 * loading layout, the optional view model and its lifecycle. Each lifecycle callback runs super
 * first and then forwards to the view model. Observation of its LiveData starts in onCreate.
 * Navigation works only when a subclass overrides navHostFragmentId; otherwise destination reads
 * null and navController throws.
 */
package com.evsaria.util

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.ClassLogger
import com.evsaria.core.util.ScreenContract.ScreenContractHelpers
import com.evsaria.home.activity.HomeActivity
import app.logging2.AppConfig

abstract class BaseActivity : AppCompatActivity(), LoadingLayoutHost {

    /**
     * View id passed to Navigation.findNavController; the default null leaves destination null and
     * makes navController throw "No host fragment added".
     */
    protected open val navHostFragmentId: Int? = null

    /**
     * Built from the runtime class, so each subclass gets its own tag, such as
     * "<tag>.com.evsaria.x.FooActivity".
     */
    protected val mTag = "${AppConfig.tag()}.${javaClass.name}"

    final override val log = ClassLogger(this::class)

    private fun findNavController(): NavController {
        return findNavControllerOrNull() ?: throw Exception("No host fragment added")
    }

    private fun findNavControllerOrNull(): NavController? {
        return navHostFragmentId?.let { Navigation.findNavController(this, it) }
    }

    final override val destination: NavDestination?
        get() = findNavControllerOrNull()?.currentDestination

    final override val navController: NavController
        get() = findNavController()

    final override val componentActivity: BaseActivity
        get() = this

    final override val lifecycleOwner: LifecycleOwner
        get() = this

    /**
     * Property getters run on every read, so the view model and loading layout are looked up
     * through ScreenContractHelpers each time they are used.
     */
    override val viewModel: BaseViewModel?
        get() = ScreenContractHelpers.run { defaultViewModel() }

    override val loadingLayout: View?
        get() = ScreenContractHelpers.run { defaultLoadingLayout() }

    open fun observeViewModel() {
        ScreenContractHelpers.run { observeAllLiveData() }
    }

    override fun onLoading(loading: Boolean) = setLoadingLayoutVisibility(loading)

    override fun onLoadingNavigation(loading: Boolean) = setLoadingLayoutVisibility(loading)

    override fun onFinish() = finish()

    override fun onMinimizeApp() = ScreenContractHelpers.run { minimizeApp() }

    override fun onPop() = ScreenContractHelpers.run { popFragmentBackStack() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    // As the last activity of the task, go to the home screen instead of leaving the app.
    @CallSuper
    override fun onBackPressed() {
        // Both strings share the AppConfig prefix, so the test reduces to comparing this
        // activity's runtime class name with HomeActivity's.
        if (
            isTaskRoot &&
            "${AppConfig.tag()}.${this@BaseActivity::class.java.name}" !=
            "${AppConfig.tag()}.${HomeActivity::class.java.name}"
        ) {
            // finish() comes after startActivity, so the home screen is launched before the root
            // activity closes and the task does not end empty.
            HomeActivity.buildIntent(this).let {
                startActivity(it)
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered once per creation, with this activity as lifecycleOwner.
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model's view teardown is driven by the activity's onDestroy.
        viewModel?.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        viewModel?.onRestart()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }
}
