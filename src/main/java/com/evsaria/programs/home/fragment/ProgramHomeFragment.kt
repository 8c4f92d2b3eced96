/*
 * Hosts a screen that picks which child fragment fills its container, asks for fine location, and
 * replays a notification or launch event passed in its arguments. The shared
 * LandingProgramFragmentViewModel drives the choice through sspProgramOnly, adding either the SSP
 * fragment class from GameIntents or ProgramsFragment into binding.container. The location flow
 * goes from a permission check, through an optional rationale dialog, to a request under code 1; a
 * grant enqueues GPSListenerService work and the view model is refreshed. Arguments written by the
 * companion factories are read in onViewCreated and handed to
 * ProgramNotificationsHandler.handleLaunchEvent as a flat string map.
 */
package com.evsaria.programs.home.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evsaria.R
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.extensions.addChildFragmentByClass
import com.evsaria.core.util.extensions.addChildFragmentByClassOnce
import com.evsaria.home.viewmodel.HomeActivityViewModel
import com.evsaria.notifications.data.entity.Notification
import com.evsaria.programs.home.viewmodel.LandingProgramFragmentViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.util.GPSListenerService
import com.evsaria.util.kotlinutils.ToastUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.logging2.AppConfig
import app.databinding2.FragmentBaseProgramBinding
import app.databinding2.LocationPermissionBinding
import navigation.GameIntents
import java.util.Date
import app.notify2.ProgramNotificationsHandler
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.KoinComponent
import org.koin.core.get

class ProgramHomeFragment : BaseFragment(), KoinComponent {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so these delegates must be first read from
     * a single thread, here the main thread during lifecycle callbacks.
     */
    private val landingViewModel: LandingProgramFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<LandingProgramFragmentViewModel>()
    }

    private val homeViewModel: HomeActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<HomeActivityViewModel>()
    }
    private val notificationHandler: ProgramNotificationsHandler by lazy(LazyThreadSafetyMode.NONE) { get() }

    /**
     * Set in onCreateView; the navigation methods read it, so reaching them before the view exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBaseProgramBinding
    companion object ProgramHomeFragmentFactory {

        /**
         * Writes only the "Notification_Data" key, which handleNotificationArguments reads in its
         * second branch.
         */
        fun newInstanceFromNotification(notification: Notification): ProgramHomeFragment {
            val programHomeFragment = ProgramHomeFragment()
            val fragmentArguments = Bundle()
            fragmentArguments.putSerializable("Notification_Data", notification)
            programHomeFragment.arguments = fragmentArguments
            return programHomeFragment
        }

        /**
         * A null map is stored as-is; handleNotificationArguments then skips the handler call even
         * when eventType is non-empty.
         */
        fun newInstanceFromEvent(
            eventType: String,
            map: HashMap<String, String>?
        ): ProgramHomeFragment {
            val programHomeFragment = ProgramHomeFragment()
            val fragmentArguments = Bundle().apply {
                putString("notification_event_type", eventType)
                putSerializable("data", map)
            }
            programHomeFragment.arguments = fragmentArguments
            return programHomeFragment
        }
    }

    override val viewModel: LandingProgramFragmentViewModel
        get() = landingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseProgramBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Code 1 is shared by both requestPermissions calls below. An empty grantResults, as when
        // the request is cancelled, counts as a denial and shows the toast.
        if (requestCode == 1) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GPSListenerService.enqueueWork(requireContext(), Intent())
            } else {
                ToastUtil.showFragmentToastResource(
                    this, R.string.location_permission_denied
                )
            }
            // Runs on grant and denial alike, so the screen reloads whether or not GPS work was
            // started.
            viewModel.triggerRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed and back handling goes to homeViewModel only while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    homeViewModel.onBackPressed()
                }
            }
        )
        // Each emission adds a child fragment. The programs path uses the Once variant with
        // oneTime = true, while the SSP path calls addChildFragmentByClass on every true value.
        viewModel.sspProgramOnly.observe(viewLifecycleOwner) { hasOnlySsp ->
            if (hasOnlySsp) {
                navigateToSspFragment()
            } else {
                navigateToPrograms()
            }
        }
        requestLocationIfGranted()
        handleNotificationArguments()
    }

    private fun requestLocationIfGranted() {
        if (ContextCompat.checkSelfPermission(
                requireActivity().applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            DebugLog.logVerbose("com.evsaria.log", "location permission available")
            GPSListenerService.enqueueWork(requireContext(), Intent())
            this.viewModel.triggerRefresh()
        } else {
            requestLocationPermission()
        }
    }

    private fun handleNotificationArguments() {
        try {
            val eventType = try {
                val json = arguments?.getString("notification_event_type")
                // The event type is run through Gson as a JSON string; any parse failure yields
                // null, which skips the launch-event branch instead of aborting the method.
                Gson().fromJson<String>(
                    json,
                    object : TypeToken<String>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            if (!eventType.isNullOrEmpty()) {
                // The unchecked cast lets a value of another type become null rather than throw,
                // so no handler call follows.
                val payloadedData = arguments?.getSerializable("data") as? HashMap<String, String>
                payloadedData?.let {
                    val ctx = requireContext()
                    notificationHandler.handleLaunchEvent(ctx, it)
                }
            }
            val notification = arguments?.getSerializable("Notification_Data") as? Notification
            if (notification != null) {
                val event = notification.event
                val payload = notification.payload
                val eventParamsJson = payload["event_parameters"]
                // A missing "event_parameters" entry leaves eventParams null and ends in the
                // generic error toast, even though the payload itself may hold data.
                val eventParams = eventParamsJson?.let {
                    Gson().fromJson<Map<String, Any>>(
                        it,
                        object : TypeToken<Map<String, Any>>() {}.type
                    )
                }
                if (eventParams == null) {
                    showGenericError()
                    return
                }
                // Battle and challenge invites are only valid for 30 seconds after creation
                val isBattle = event == "BattleInvite" || event == "challengeInvite"
                // Age is the current time minus createdDate in milliseconds; a battle created 45 s
                // ago gives 45000 > 30000, so the expiry toast shows and nothing is launched.
                if (isBattle && Date().time - notification.createdDate.time > 30000) {
                    val ctx = requireContext()
                    ToastUtil.showToastText(
                        ctx,
                        requireContext().getString(R.string.battle_time_expired)
                    )
                    return
                }

                val data = HashMap<String, String>()
                // Entries with an empty key or empty value are dropped from the map passed on.
                payload.forEach {
                    if (it.key.isNotEmpty() && it.value.isNotEmpty()) {
                        data[it.key] = it.value
                    }
                }
                // Written after the payload, so an event parameter overwrites a payload entry with
                // the same key.
                eventParams.forEach {
                    // Gson parses untyped JSON numbers as Double, so 5 arrives as 5.0 and becomes
                    // "5"; a fractional 2.7 is truncated to "2".
                    when (it.value) {
                        is Number -> data[it.key] =
                            (it.value as Number).toString().toDouble().toInt().toString()

                        else -> data[it.key] = it.value.toString()
                    }
                }
                val ctx = requireContext()
                notificationHandler.handleLaunchEvent(ctx, data.toMap())
            }
        } catch (e: Exception) {
            showGenericError()
            DebugLog.logVerbose("com.evsaria.log", "error: ${e.message}")
        }
    }

    private fun requestLocationPermission() {
        // True only after an earlier denial that the user did not make permanent; otherwise the
        // system dialog is requested directly.
        if (shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            showLocationRationaleDialog()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1
            )
        }
    }

    private fun showGenericError() {
        val ctx = requireContext()
        ToastUtil.showToastText(
            ctx,
            getString(R.string.sorry_an_error_occurred)
        )
    }


    private fun showLocationRationaleDialog() {
        // Inflated with a null parent, so the dialog view's root layout params come from the
        // AlertDialog window rather than a container.
        val dialogBinding = DataBindingUtil.inflate<LocationPermissionBinding>(
            layoutInflater, R.layout.dialog_location_permission_request, null, false
        )
        val alertDialog = AlertDialog.Builder(requireActivity()).apply {
            setView(dialogBinding.root)
        }.create()
        dialogBinding.acceptButton.setOnClickListener { onRationaleAllowClick(alertDialog, it) }
        dialogBinding.learnMoreText.setOnClickListener { onPrivacyPolicyClick(it) }
        if (alertDialog.window != null) {
            // A transparent window background lets the inflated layout's own background be the
            // visible dialog shape.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertDialog.show()
    }

    private fun onRationaleAllowClick(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
        // Dismisses first, then reuses request code 1 so onRequestPermissionsResult handles this
        // path like a direct request.
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
    }

    private fun onPrivacyPolicyClick(view: View) {
        try {
            // A failure to start the viewer, such as no app handling ACTION_VIEW, is only logged.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app.example/privacy-policy")
                )
            )
        } catch (e: Exception) {
            DebugLog.logVerbose("Exception", e.toString())
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the shared view model each time BaseFragment invokes this hook.
        viewModel.reload()
    }

    private fun navigateToPrograms() {
        addChildFragmentByClassOnce(
            binding.container.id,
            ProgramsFragment::class.java,
            oneTime = true
        )
    }

    private fun navigateToSspFragment() {
        val fragment = GameIntents.sspFragmentClass()
        if (fragment != null) {
            // The container id travels in the arguments so the SSP fragment can learn which
            // container it was placed into.
            val args = Bundle().apply {
                putInt(
                    "EXTRA_FRAGMENT_CONTAINER_ID",
                    binding.container.id
                )
            }
            @Suppress("UNCHECKED_CAST")
            addChildFragmentByClass(
                containerId = binding.container.id,
                type = fragment as Class<Fragment>,
                bundle = args
            )
        } else {
            // A null class from GameIntents means nothing is added; the error is logged under a
            // tag built from the application id and this class name.
            DebugLog.logError(
                "${AppConfig.applicationId()}.${ProgramHomeFragment::class.java.name}",
                ":onActivityCreated:",
                Exception("SSP Fragment is null")
            )
        }
    }

}
