/*
 * Splash screen that plays a MotionLayout animation and calls onResumed on SplashFragmentViewModel
 * once the animation completes. The view model is first initialised and given the launching
 * intent. Four LiveData streams each end the splash: onboarding opens WelcomeActivity, screen
 * opens AuthActivity, dismiss just finishes, and errorCode shows a Play services error dialog. The
 * two navigation routes finish the host activity right after starting the next one.
 */
package com.evsaria.onboarding.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import com.evsaria.auth.AuthActivity
import com.evsaria.notifications.data.entity.Notification
import com.evsaria.onboarding.activity.WelcomeActivity
import com.evsaria.onboarding.viewmodel.SplashFragmentViewModel
import com.evsaria.util.BaseFragment
import app.databinding2.SeizeImageBindingBase
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment() {

    override val viewModel: SplashFragmentViewModel by viewModel()
    private lateinit var binding: SeizeImageBindingBase

    companion object {

        fun newInstance(): SplashFragment {
            val args = Bundle()

            val fragment = SplashFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SeizeImageBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.init()

        // The launching intent is passed on before the observers are registered; a null activity
        // or intent skips this step.
        activity?.intent?.let {
            viewModel.recordDynamicLink(it)
        }

        viewModel.onboarding.observe(viewLifecycleOwner) {
            openWelcome(it)
        }

        viewModel.screen.observe(viewLifecycleOwner) {
            openAuth(it)
        }

        viewModel.dismiss.observe(viewLifecycleOwner) {
            finishOnSignal(it)
        }

        viewModel.errorCode.observe(viewLifecycleOwner) {
            showPlayServicesError(it)
        }

        // onResumed is tied to the end of the transition rather than to the fragment's own
        // onResume, and it fires again for every completed transition.
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                viewModel.onResumed()
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })
    }

    /**
     * The emitted Boolean is not read: any emission, true or false, opens the welcome screen.
     */
    private fun openWelcome(ignore: Boolean) {
        startActivity(WelcomeActivity.createIntent(requireContext()))
        requireActivity().finish()
    }

    private fun openAuth(extra: AuthActivity.AuthExtra) {
        // A notification is rebuilt from the launching intent's extras; when there are no extras,
        // null is passed to AuthActivity.
        val notification = activity?.intent?.extras?.let { Notification.fromBundle(it) }

        startActivity(
            AuthActivity.createIntent(
                requireContext(),
                extra,
                notification
            )
        )
        // Finishing after startActivity removes the splash from the back stack, so back from the
        // auth screen does not return here.
        requireActivity().finish()
    }

    /**
     * Any emission of dismiss closes the activity; the value is ignored.
     */
    private fun finishOnSignal(ignore: Boolean) {
        requireActivity().finish()
    }

    // Shows the Play services resolution dialog; cancelling it closes the app
    private fun showPlayServicesError(code: Int) {
        // getErrorDialog returns null for codes it cannot resolve, in which case nothing is shown
        // and the activity stays open; 9000 is passed as the request code.
        val dialog = viewModel.getGoogleApi().getErrorDialog(
            requireActivity(), code, 9000
        ) { dialogInterface ->
            onErrorDialogDismiss(dialogInterface)
        }
        dialog?.show()
    }

    private fun onErrorDialogDismiss(di: DialogInterface) {
        requireActivity().finish()
    }
}
