/*
 * Contract shared by screens, plus helpers that turn BaseViewModel LiveData events into UI,
 * navigation and activity actions. A screen calls observeAllLiveData once its lifecycleOwner is
 * ready. Each emitted event then runs a private handler, which uses the screen's activity,
 * NavController or destination, or calls back into onFinish, onPop, onLoading and the other
 * contract methods the screen implements. The default helpers return no view model and no loading
 * layout; in that case observing and loading visibility do nothing.
 */
package com.evsaria.core.util

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import com.evsaria.core.util.extensions.navigateHome
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.core.util.extensions.showToastText

interface ScreenContract {

    val log: ClassLogger
    val componentActivity: FragmentActivity
    /**
     * The navigation destination the screen belongs to; when it is null, popNavComponent does
     * nothing and popBackStack is routed away from the NavController.
     */
    val destination: NavDestination?
    val navController: NavController
    val viewModel: BaseViewModel?
    val lifecycleOwner: LifecycleOwner

    val loadingLayout: View?

    fun onLoading(loading: Boolean)

    fun onLoadingNavigation(loading: Boolean)

    fun onFinish()

    fun onMinimizeApp()

    fun onPop()

    object ScreenContractHelpers {

        fun ScreenContract.defaultViewModel(): BaseViewModel? = null

        fun ScreenContract.defaultLoadingLayout(): View? = null

        // Observers are tied to lifecycleOwner, so events arrive only while it is at least
        // started; with no view model, nothing is subscribed.
        fun ScreenContract.observeAllLiveData() {
            viewModel?.dismiss?.observe(lifecycleOwner) { observeDismiss(it) }
            viewModel?.setResult?.observe(lifecycleOwner) { observeSetResult(it) }
            viewModel?.minimizeApp?.observe(lifecycleOwner) { observeMinimizeApp(it) }
            viewModel?.popRequest?.observe(lifecycleOwner) { observePopRequest(it) }
            viewModel?.popNavComponent?.observe(lifecycleOwner) { observePopNavComponent(it) }
            viewModel?.navigateToId?.observe(lifecycleOwner) { observeNavigateToId(it) }
            viewModel?.popBackStack?.observe(lifecycleOwner) { observePopBackStack(it) }
            viewModel?.toast?.observe(lifecycleOwner) { observeToast(it) }
            viewModel?.loading?.observe(lifecycleOwner) { observeLoading(it) }
            viewModel?.navigationLoading?.observe(lifecycleOwner) { observeNavigationLoading(it) }
            viewModel?.startIntent?.observe(lifecycleOwner) { observeStartIntent(it) }
            viewModel?.navigateTo?.observe(lifecycleOwner) { observeNavigateTo(it) }
            viewModel?.dialog?.observe(lifecycleOwner) { observeDialog(it) }
            viewModel?.dialogs?.observe(lifecycleOwner) { observeDialogs(it) }
        }

        private fun ScreenContract.observeDialog(dialog: DialogFragment) {
            dialog.showDialogIfAbsentFromActivity(componentActivity)
        }

        private fun ScreenContract.observeDialogs(dialogs: List<DialogFragment>) {
            dialogs.forEach { dialog -> dialog.showDialogIfAbsentFromActivity(componentActivity) }
        }

        // The emitted flag is not read: any dismiss event, true or false, finishes the screen.
        private fun ScreenContract.observeDismiss(dismissed: Boolean) {
            onFinish()
        }

        // Hands the intent back as RESULT_OK and closes the whole activity, not just this screen.
        private fun ScreenContract.observeSetResult(intent: Intent) {
            componentActivity.setResult(Activity.RESULT_OK, intent)
            componentActivity.finish()
        }

        private fun ScreenContract.observeNavigationLoading(loading: Boolean) = onLoadingNavigation(loading)

        // Failures to start, such as no matching activity, are logged at debug level and otherwise
        // swallowed.
        private fun ScreenContract.observeStartIntent(intent: Intent) {
            try {
                componentActivity.startActivity(intent)
            } catch (e: Exception) {
                log.logDebug("can't load intent $intent", "observeStartIntent")
            }
        }

        // When the flag is true, the current entry is popped first, so the new destination
        // replaces it; navigation errors such as an unknown action are logged rather than thrown.
        private fun ScreenContract.observeNavigateTo(pair: Pair<NavDirections, Boolean>) {
            val (direction, popCurrent) = pair
            log.logWarning(direction.toString(), "observeNavigateTo")
            try {
                if (popCurrent) {
                    navController.popBackStack()
                }
                navController.navigate(direction)
            } catch (e: Exception) {
                log.logError("", e, "observeNavigateTo")
            }
        }

        private fun ScreenContract.observeMinimizeApp(ignore: Unit) = onMinimizeApp()

        private fun ScreenContract.observePopRequest(ignore: Unit) = onPop()

        // Pops inclusively down to this screen's own destination, removing it and everything above
        // it; a null destination does nothing.
        private fun ScreenContract.observePopNavComponent(ignore: Unit) {
            log.logWarning("popNavComponent $destination", "observePopNavComponent")
            destination?.let { navController.popBackStack(it.id, true) }
        }

        // Pops the back stack down to and including the entry with this id; nothing new is
        // navigated to.
        private fun ScreenContract.observeNavigateToId(@IdRes id: Int) {
            navController.popBackStack(id, true)
        }

        private fun ScreenContract.observePopBackStack(ignore: Unit) {
            // A dialog shown outside navigation (it has no destination) closes itself instead.
            if (this is androidx.fragment.app.DialogFragment && destination == null) return dismiss()
            // A screen whose activity has no navigation host pops the activity's fragment back stack.
            if (destination == null && componentActivity.supportFragmentManager.primaryNavigationFragment == null) return popFragmentBackStack()
            // When the NavController has nothing left to pop, the screen finishes itself instead.
            if (!navController.popBackStack()) {
                onFinish()
            }
            log.logWarning("popBackStack $destination", "observePopBackStack")
        }

        private fun ScreenContract.observeToast(message: String) = componentActivity.showToastText(message)

        private fun ScreenContract.observeLoading(loading: Boolean) = onLoading(loading)

        fun ScreenContract.finishActivity() {
            componentActivity.finish()
        }

        fun ScreenContract.setLoadingLayoutVisibility(visible: Boolean) {
            // GONE takes the view out of the layout entirely; a null loadingLayout makes this a
            // no-op.
            loadingLayout?.visibility = if (visible) View.VISIBLE else View.GONE
        }

        fun ScreenContract.setLoading(loading: Boolean) {
            onLoading(loading)
        }

        fun ScreenContract.minimizeApp() {
            componentActivity.navigateHome()
        }

        fun ScreenContract.popFragmentBackStack() {
            // Pops synchronously, so the activity's fragment back stack has already changed when
            // this returns.
            componentActivity.supportFragmentManager.popBackStackImmediate()
        }
    }
}
