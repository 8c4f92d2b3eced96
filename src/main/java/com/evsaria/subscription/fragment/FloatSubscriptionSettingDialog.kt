/*
 * Shows a bottom-sheet dialog describing a pending subscription plan change, built with Compose
 * inside a dialog fragment. onCreateView first passes the navigation arguments to the view model.
 * It then hosts Screen in a ComposeView, wrapped in the app theme and a bottom Modal. Screen
 * observes the view model's payment settings LiveData and builds a three-part styled description
 * from the pending settings and the current subscription's expiry date. The close icon and the
 * modal's dismiss callback both end the dialog through dismiss().
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.navArgs
import com.evsaria.R
import com.evsaria.composable.component.Modal
import com.evsaria.composable.theme.AppTheme
import com.evsaria.composable.theme.BrandPalette
import com.evsaria.composable.theme.HeadlineTextStyles
import com.evsaria.composable.theme.NeutralPalette
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.getRelativeTime
import com.evsaria.subscription.viewmodel.PaymentSettingsViewModel
import com.evsaria.wallet.dto.PendingSubscriptionSettings
import org.koin.androidx.viewmodel.ext.android.viewModel

class FloatSubscriptionSettingDialog : BaseDialogFragment() {

    /**
     * Navigation arguments, resolved lazily from the fragment's arguments on first access in
     * onCreateView.
     */
    private val args: FloatSubscriptionSettingDialogArgs by navArgs()
    /**
     * Koin-provided view model scoped to this fragment, overriding the one BaseDialogFragment
     * expects.
     */
    override val viewModel: PaymentSettingsViewModel by viewModel()

    @Composable
    fun Screen(modifier: Modifier = Modifier) {

        // observeAsState has no initial value, so the state holds null until the LiveData emits,
        // and each emission recomposes Screen.
        val paymentSettingsState = viewModel.getPaymentSettings().observeAsState()
        // Strings are read here: the annotated-string builder below is not composable.
        val context = LocalContext.current

        Column(modifier.padding(16.dp)) {
            Column(
                modifier
                    .fillMaxWidth()
                    .padding(2.dp)) {
                // Close icon pinned to the end of the column; tapping it dismisses the dialog, the
                // same as the modal's onDismiss.
                Image(painterResource(R.drawable.ic_close_market),
                    contentDescription = null,
                    modifier = modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .align(Alignment.End)
                        .clickable { dismiss() })

                Spacer(modifier = Modifier.height(16.dp))

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    // Dialog Title
                    Text(
                        text = stringResource(R.string.float_subscription_plan_dialog_title),
                        modifier = modifier.align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                        style = HeadlineTextStyles.headline3.copy(color = BrandPalette.brandLight2)
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                    // The description is rebuilt on every recomposition from the current state
                    // value, in three spans: grey intro text, brand-coloured plan details, then
                    // grey expiry text.
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = NeutralPalette.grey500, fontSize = 14.sp, fontWeight = FontWeight.Normal)) {
                            append(context.getString(R.string.float_subscription_plan_dialog_description_one))
                        }

                        withStyle(SpanStyle(color = BrandPalette.brandLight2, fontSize = 14.sp, fontWeight = FontWeight.Normal)) {
                            // Picks the unit argument for the settings string. For example, if
                            // durationEnum is MONTH, the arguments are duration, program and
                            // Duration.Monthly. A null durationEnum falls to the else branch,
                            // including before the first emission; that branch repeats the raw
                            // duration text as the unit.
                            when (paymentSettingsState.value?.pendingSubscriptionSettings?.durationEnum) {
                                // Every branch uses the same string resource, and all pass
                                // duration and program as the first two arguments. In the enum
                                // branches the third argument is the Duration constant, which a
                                // string format renders through toString, giving its name.
                                PendingSubscriptionSettings.Duration.YEAR -> append(
                                    context.getString(
                                        R.string.float_subscription_plan_dialog_description_settings,
                                        "${paymentSettingsState.value?.pendingSubscriptionSettings?.duration}",
                                        "${paymentSettingsState.value?.pendingSubscriptionSettings?.program}",
                                        Duration.Yearly
                                    )
                                )
                                PendingSubscriptionSettings.Duration.MONTH -> append(
                                    context.getString(
                                        R.string.float_subscription_plan_dialog_description_settings,
                                        "${paymentSettingsState.value?.pendingSubscriptionSettings?.duration}",
                                        "${paymentSettingsState.value?.pendingSubscriptionSettings?.program}",
                                        Duration.Monthly
                                    )
                                )
                                PendingSubscriptionSettings.Duration.TERM -> append(
                                    context.getString(
                                        R.string.float_subscription_plan_dialog_description_settings,
                                        "${paymentSettingsState.value?.pendingSubscriptionSettings?.duration}",
                                        "${paymentSettingsState.value?.pendingSubscriptionSettings?.program}",
                                        Duration.Termly
                                    )
                                )
                                else -> append(
                                    context.getString(
                                        R.string.float_subscription_plan_dialog_description_settings,
                                        "${paymentSettingsState.value?.pendingSubscriptionSettings?.duration}",
                                        "${paymentSettingsState.value?.pendingSubscriptionSettings?.program}",
                                        "${paymentSettingsState.value?.pendingSubscriptionSettings?.duration}"
                                    )
                                )
                            }
                        }

                        // When currentSubscription or its expiryDate is null, the let is skipped
                        // and the template receives null, which Kotlin renders as the text "null".
                        withStyle(SpanStyle(color = NeutralPalette.grey500, fontSize = 14.sp, fontWeight = FontWeight.Normal)) {
                            append(
                                context.getString(
                                    R.string.float_subscription_plan_dialog_description_three,
                                    "${paymentSettingsState.value?.currentSubscription?.expiryDate?.let {
                                        it.getRelativeTime()
                                    }}")
                            )
                        }
                    }.let { mainDescription ->
                        Text(
                            mainDescription
                        )
                    }
                }

                // Bottom padding below the description inside the bottom sheet.
                Spacer(modifier = Modifier.height(48.dp))
            }
        }
    }

    /**
     * Unit labels passed as a format argument in the plan-details span; only their names matter,
     * since the constant is formatted as text.
     */
    enum class Duration {
        Yearly,
        Monthly,
        Termly
    }

    /**
     * Creates the view in code rather than inflating a layout, so inflater and container are not
     * used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before the ComposeView is created, so the view model has the arguments before
        // Screen first calls getPaymentSettings.
        viewModel.loadArgs(args)

        val view = ComposeView(requireContext())

        view.run {
            // Ties disposal of the composition to the fragment's own lifecycle, so it is released
            // when the fragment is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@FloatSubscriptionSettingDialog.lifecycle))
            setContent {
                AppTheme {
                    // Screen sits at the bottom of the modal, and dismissing the modal dismisses
                    // this dialog fragment.
                    Modal(position = Modal.Position.bottom, onDismiss = { dismiss() }) {
                        Screen()
                    }
                }
            }
        }

        return view
    }

    /**
     * Fixed at false through a getter, so every read by BaseDialogFragment sees the same value.
     */
    override val hideSystemUi: Boolean
        get() = false

    companion object
}
