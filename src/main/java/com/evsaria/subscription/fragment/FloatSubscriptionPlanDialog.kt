/*
 * Shows a bottom-sheet dialog, built with Compose inside a ComposeView, that describes a pending
 * subscription: its duration and unit, plus the expiry date of the latest subscription.
 * onCreateView first passes the navigation arguments to the view model through loadArgs, then sets
 * the content inside the app theme and a bottom-positioned Modal. Screen observes the view model's
 * subscription info LiveData and recomposes on each emission, building the description from three
 * styled spans. Both the close icon and a tap on the modal surface dismiss the dialog.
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
import androidx.compose.runtime.getValue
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
import com.evsaria.composable.theme.AppColors
import com.evsaria.composable.theme.AppTypography
import com.evsaria.composable.theme.TextColors
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.formatDate
import com.evsaria.core.util.extensions.toDate
import com.evsaria.subscription.viewmodel.SubscriptionInfoViewModel
import com.evsaria.wallet.dto.PendingSubscription
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The navigation arguments and the view model are both lazy delegates, so they are resolved on
 * first access, which happens in onCreateView.
 */
class FloatSubscriptionPlanDialog : BaseDialogFragment() {
    /**
     * The navArgs delegate reads the fragment's arguments bundle and throws if the fragment has no
     * arguments when it is first read.
     */
    private val navArgs: FloatSubscriptionPlanDialogArgs by navArgs()
    override val viewModel:  SubscriptionInfoViewModel by viewModel()
    override val hideSystemUi = false


    /**
     * observeAsState yields null until the LiveData emits a value, so every read of
     * subscriptionInfo below goes through safe calls and must tolerate that first null state.
     */
    @Composable
    fun Screen(modifier: Modifier = Modifier) {
        val subscriptionInfo by viewModel.getSubscriptionInfo().observeAsState()
        // Strings are read here: the annotated-string builder below is not composable.
        val context = LocalContext.current
        Column(
            modifier = modifier
                .padding(16.dp),
        ) {
            // This column and the icon and title below reuse the Screen modifier rather than a
            // fresh Modifier, so anything a caller passes is applied again at each of these
            // levels; with the default Modifier this adds nothing.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(2.dp),
            ) {
                // The padding puts 16dp above the icon and 16dp at its end, and Alignment.End pins
                // it to the trailing edge. With a null contentDescription, accessibility services
                // do not announce it.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_market),
                    contentDescription = null,
                    modifier = modifier
                        .padding(0.dp, 16.dp, 16.dp, 0.dp)
                        .align(Alignment.End)
                        .clickable {
                            dismiss()
                        },
                )
                Spacer(modifier = Modifier.height(16.dp))
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally

                ) {

                    Text(
                        text = stringResource(R.string.float_subscription_plan_dialog_title),
                        style = AppTypography.title
                            .copy(color = AppColors.primary),
                        modifier = modifier.align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // All three spans go into one annotated string, so they wrap as a single
                    // paragraph while keeping their own colors.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = TextColors.secondary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(context.getString(R.string.float_subscription_plan_dialog_description_one))
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = AppColors.primary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                // The branch chooses only the first format argument, the unit; the
                                // second is always the raw duration. For example, YEARLY with a
                                // duration of 2 passes year and "2". An enum is rendered by its
                                // name when formatted, so the lowercase Duration constants become
                                // the visible unit words.
                                when (
                                    subscriptionInfo?.pendingSubscription?.durationEnum
                                ) {
                                    PendingSubscription.Duration.YEARLY -> {
                                        // duration.toString() on a nullable value yields the text
                                        // "null" when pendingSubscription or duration is missing,
                                        // rather than failing.
                                        append(
                                            context.getString(
                                                R.string.float_subscription_plan_dialog_description_two,
                                                Duration.year,
                                                subscriptionInfo?.pendingSubscription?.duration.toString()
                                            )
                                        )
                                    }
                                    PendingSubscription.Duration.MONTHLY -> {
                                        append(
                                            context.getString(
                                                R.string.float_subscription_plan_dialog_description_two,
                                                Duration.month,
                                                subscriptionInfo?.pendingSubscription?.duration.toString()
                                            )
                                        )
                                    }
                                    PendingSubscription.Duration.TERMLY -> {
                                        append(
                                            context.getString(
                                                R.string.float_subscription_plan_dialog_description_two,
                                                Duration.term,
                                                subscriptionInfo?.pendingSubscription?.duration.toString()
                                            )
                                        )
                                    }
                                    else -> {
                                        // This branch is reached when subscriptionInfo, the
                                        // pending subscription or its enum is null, or when the
                                        // enum has any other value. The duration string then fills
                                        // both format slots, so a missing pending subscription
                                        // yields "null" twice.
                                        append(
                                            context.getString(
                                                R.string.float_subscription_plan_dialog_description_two,
                                                subscriptionInfo?.pendingSubscription?.duration.toString(),
                                                subscriptionInfo?.pendingSubscription?.duration.toString()
                                            )
                                        )
                                    }
                                }
                            }

                            withStyle(
                                style = SpanStyle(
                                    color = TextColors.secondary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                // The expiry value is converted to a date and formatted as a
                                // three-letter month, a two-digit day and a four-digit year. If
                                // any step in the chain returns null, the trailing toString()
                                // inserts the text "null".
                                append(
                                    context.getString(
                                        R.string.float_subscription_plan_dialog_description_three,
                                        subscriptionInfo?.latestSubscription?.expiryDate?.toDate()?.formatDate("MMM dd, yyyy").toString()
                                    )
                                )
                            }
                        },
                    )
                }
                Spacer(modifier = Modifier.height(48.dp))
            }
        }
    }

    /**
     * The arguments must be loaded before setContent, so that the view model already holds them
     * when Screen first observes the subscription info.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // let only scopes the block here; the inflater is not used, because the view is a
        // ComposeView rather than an inflated layout.
        val view = inflater.let {
            // This runs each time the view is created, for example when the dialog's view is
            // rebuilt, so loadArgs is called with the same arguments each time.
            viewModel.loadArgs(navArgs)
            return@let ComposeView(requireContext()).apply {
                // The composition is tied to the fragment's own lifecycle rather than the view
                // lifecycle, so it is disposed only when the fragment is destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                        lifecycle
                    )
                )
                setContent {
                    com.evsaria.composable.theme.AppTheme {
                        // Modal anchors the content at the bottom, and tapping its surface
                        // dismisses the dialog in the same way as the close icon.
                        com.evsaria.composable.component.Modal(
                            position = com.evsaria.composable.component.Modal.Position.bottom,
                            onSurfaceClick = {
                                dismiss()
                            },
                        ) {
                            Screen()
                        }
                    }
                }
            }
        }
        return view
    }

    /**
     * The constants are lowercase because their names are passed directly into the description
     * string as the unit text.
     */
    enum class Duration{
        year, month,term
    }

    companion object
}
