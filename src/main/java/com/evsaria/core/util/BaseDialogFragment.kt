/*
 * Base dialog that wires a BaseViewModel's LiveData events into screen actions through the
 * ScreenContract helpers. Subclasses supply the view model and the loading view by overriding
 * properties that default to null. In onViewCreated the dialog optionally hides the system bars,
 * schedules onViewDisplayed and subscribes to the view model. Lifecycle callbacks (resume, pause,
 * activity result, view destruction) are forwarded to the view model. The destination captured in
 * onCreate later decides whether a back-stack pop dismisses this dialog or pops navigation.
 */
package com.evsaria.core.util

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.evsaria.core.util.ScreenContract.ScreenContractHelpers
import com.evsaria.core.util.extensions.getNavController
import com.evsaria.core.util.extensions.hideSystemUI
import com.evsaria.core.util.extensions.setImmersiveMode

abstract class BaseDialogFragment : AppCompatDialogFragment(), ScreenContract {

    override var destination: NavDestination? = null
    override val log = ClassLogger(this::class)

    /**
     * When true, onViewCreated hides the system bars and keeps restoring immersive mode whenever
     * they reappear.
     */
    protected open val hideSystemUi = false

    /**
     * Passed to the system UI helpers each time immersive mode is applied or restored.
     */
    protected open fun isFullscreen(): Boolean {
        return false
    }

    override val lifecycleOwner: LifecycleOwner
        get() = this
    /**
     * The default helper yields null, so without an override nothing is observed and the
     * forwarding calls do nothing.
     */
    override val viewModel: BaseViewModel?
        get() = ScreenContractHelpers.run { defaultViewModel() }
    override val componentActivity: FragmentActivity
        get() = requireActivity()
    override val navController: NavController
        get() = findNavController()
    override val loadingLayout: View?
        get() = ScreenContractHelpers.run { defaultLoadingLayout() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the dialog is not hosted by navigation: shown from the activity (no parent
        // fragment), it would otherwise find the activity's default navigation host.
        destination = parentFragment?.getNavController()?.currentDestination
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting delays onViewDisplayed until after the view's first layout pass.
        view.post {
            onViewDisplayed()
        }

        if (hideSystemUi) {
            hideSystemUI(isFullscreen())
            setOnSystemUiVisibilityChangeListener()
        }

        observeViewModel()
    }

    @SuppressLint("InlinedApi")
    private fun setOnSystemUiVisibilityChangeListener() {
        // Runs on every system UI visibility change; a cleared fullscreen flag means the bars came
        // back, so immersive mode is reapplied to the dialog window.
        dialog?.window?.decorView?.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                dialog?.window.setImmersiveMode(isFullscreen())
            }
        }
    }

    open fun observeViewModel() {
        ScreenContractHelpers.run { observeAllLiveData() }
        // Besides the shared observers, a success event closes this dialog; the subscription is
        // scoped to the view lifecycle.
        viewModel?.success?.observe(viewLifecycleOwner) { dismiss() }
    }

    open fun onViewDisplayed() {
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.onDestroyView()
    }

    override fun onLoading(loading: Boolean) = ScreenContractHelpers.run { setLoadingLayoutVisibility(loading) }

    /**
     * Goes through setLoading, which calls onLoading, so navigation loading also toggles the
     * loading layout.
     */
    override fun onLoadingNavigation(loading: Boolean) = ScreenContractHelpers.run { setLoading(loading) }

    override fun onFinish() {
        dismiss()
    }

    override fun onMinimizeApp() = ScreenContractHelpers.run { minimizeApp() }

    override fun onPop() = ScreenContractHelpers.run { popFragmentBackStack() }
}
