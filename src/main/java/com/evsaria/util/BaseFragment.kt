/*
 * Gives fragments the same LoadingLayoutHost wiring as the activity base, but uses the fragment's
 * view lifecycle as lifecycleOwner. Fragments have no onRestart, so this class makes one. onStop
 * sets stopped, and the next onStart calls onRestart. onRestart forwards to the view model unless
 * an activity result arrived in between. LiveData observation starts in onViewCreated, and
 * onViewDisplayed is posted to run after that call returns.
 */
package com.evsaria.util

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.ClassLogger
import com.evsaria.core.util.ScreenContract.ScreenContractHelpers
import com.evsaria.core.util.extensions.getNavController
import app.logging2.AppConfig
import kotlin.properties.Delegates

abstract class BaseFragment : Fragment(), LoadingLayoutHost {

    /**
     * Set in onCreate from the NavController's current destination, or null when
     * getNavController() finds none.
     */
    final override var destination: NavDestination? = null

    final override val log: ClassLogger = ClassLogger(this::class)

    /**
     * Set by onStop and cleared by onStart, so onStart can tell a restart from the first start.
     */
    private var stopped = false

    /**
     * True except between an activity result and the next onRestart; onCreate assigns it, and
     * reading it before that throws.
     */
    private var stopLoadingNavigation: Boolean by Delegates.notNull()

    protected val mTag = "${AppConfig.tag()}.${javaClass.name}"

    final override val componentActivity: FragmentActivity
        get() = requireActivity()

    /**
     * viewLifecycleOwner exists only while the view does, so this may be read only between
     * onCreateView and onDestroyView.
     */
    final override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    final override val navController: NavController
        get() = findNavController()

    override val viewModel: BaseViewModel?
        get() = ScreenContractHelpers.run { defaultViewModel() }

    override val loadingLayout: View?
        get() = ScreenContractHelpers.run { defaultLoadingLayout() }

    open fun observeViewModel() {
        ScreenContractHelpers.run { observeAllLiveData() }
    }

    override fun onLoading(loading: Boolean) = setLoadingLayoutVisibility(loading)

    override fun onLoadingNavigation(loading: Boolean) = setLoadingLayoutVisibility(loading)

    override fun onFinish() = ScreenContractHelpers.run { finishActivity() }

    override fun onMinimizeApp() = ScreenContractHelpers.run { minimizeApp() }

    override fun onPop() = ScreenContractHelpers.run { popFragmentBackStack() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cleared before forwarding, so the restart that follows the return from the launched
        // activity skips viewModel.onRestart.
        stopLoadingNavigation = false
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stopLoadingNavigation = true
        // let, not ?.let, so a null destination is assigned too.
        getNavController()?.currentDestination.let {
            destination = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    @CallSuper
    open fun onRestart() {
        // Trace: onStop, then a result arrives (flag false), then onStart calls this; the view
        // model is skipped and the flag returns to true. A plain stop and start does reach the
        // view model.
        if (stopLoadingNavigation) {
            viewModel?.onRestart()
        }
        stopLoadingNavigation = true
    }

    @CallSuper
    open fun onViewDisplayed() {}

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    override fun onStart() {
        // Runs before super.onStart, so the view model gets onRestart before onStart.
        if (stopped) onRestart()
        stopped = false
        super.onStart()
        viewModel?.onStart()
    }

    override fun onStop() {
        stopped = true
        super.onStop()
        viewModel?.onStop()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers onViewDisplayed until the main thread finishes its current work, after
        // this method and observeViewModel return.
        view.post { onViewDisplayed() }
        // Observers bind to viewLifecycleOwner, which exists by this point.
        observeViewModel()
    }
}
