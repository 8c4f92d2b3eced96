/*
 * Builds a subscription purchase screen in Jetpack Compose inside a fragment; subclasses supply
 * the view model and may add one section of their own. onCreateView inflates a binding,
 * initializes the view model and returns a ComposeView whose themed content is the screen. The
 * screen overlays a pay button pinned to the bottom of a Box on a scrollable column holding the
 * title, plan cards, benefits and the optional subclass section. Each part reads view model
 * LiveData through observeAsState, so it recomposes when that data changes, and taps go back to
 * the view model through selectPlan and purchase.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.databinding2.SubscriptionBinding2 as SubscriptionBinding
import com.evsaria.R
import com.evsaria.composable.component.Button
import com.evsaria.composable.component.buttonWithLoading
import com.evsaria.composable.theme.AppTheme
import com.evsaria.composable.theme.NeutralPalette
import com.evsaria.composable.theme.TextStyles
import com.evsaria.subscription.customview.BenefitList
import com.evsaria.subscription.customview.SubscriptionCardList
import com.evsaria.subscription.viewmodel.BaseSubscriptionViewModel
import com.evsaria.util.BaseFragment

abstract class BaseSubscriptionFragment : BaseFragment() {
    /**
     * Assigned only in onCreateView, so reading it earlier, for example through loadingLayout,
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: SubscriptionBinding
    abstract override val viewModel: BaseSubscriptionViewModel

    @Composable
    private fun mainContent(modifier: Modifier) {
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(R.string.subscription_fragment_title),
                style = TextStyles.largeTextStyle.copy(color = NeutralPalette.grey400),
            )

            Spacer(modifier = Modifier.height(12.dp))

            subscriptionCardItems()

            Spacer(modifier = Modifier.height(8.dp))

            subscriptionBenefitItems()

            Spacer(modifier = Modifier.height(32.dp))

            evsariaCode()

            // The large trailing space lets the end of the scrolled content move up past the pay
            // button, which is drawn over the same Box area.
            Spacer(modifier = Modifier.height(68.dp))
        }
    }

    @Composable
    private fun BoxScope.payButton() {
        // Before the LiveData emits, the text is an empty string and the flag is false, so the
        // blank-text check keeps the button disabled at first.
        val payButtonText by viewModel.observePaymentButtonText().observeAsState("")
        val payButtonEnabled by viewModel.observePaymentButtonEnabled().observeAsState(false)

        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            buttonWithLoading(
                text = payButtonText,
                modifier = Modifier.fillMaxWidth(),
                // Disabled while the flag is set or there is no button text yet
                disabled = payButtonEnabled || payButtonText.isBlank(),
                rounded = Button.Rounded.full,
                loading = payButtonEnabled,
            ) {
                viewModel.purchase()
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    @Composable
    private fun screen() {
        Box(modifier = Modifier.padding(start = 20.dp, end = 20.dp), contentAlignment = Alignment.TopCenter) {
            // matchParentSize sizes the column to the Box only after the Box has measured its
            // other children, so the column does not take part in sizing the Box.
            mainContent(modifier = Modifier.matchParentSize())

            // Box draws its children in order, so this button, declared last, is drawn on top of
            // the scrolling content.
            payButton()
        }
    }

    @Composable
    private fun subscriptionBenefitItems() {
        val benefits by viewModel.observeBenefits().observeAsState(listOf())
        BenefitList(benefits)
    }

    @Composable
    private fun subscriptionCardItems() {
        val paymentOptions by viewModel.observePlans().observeAsState(listOf())
        // This has no initial value, so it is null until the LiveData emits, and the card list
        // gets no selection.
        val selectedPaymentOption by viewModel.observeSelectedPlan().observeAsState()

        SubscriptionCardList(
            paymentOptions = paymentOptions,
            selectedPaymentOption = selectedPaymentOption,
            onClick = { viewModel.selectPlan(it) },
        )
    }

    /**
     * Empty by default, so unless a subclass overrides it, nothing appears between the benefits
     * and the bottom spacer.
     */
    @Composable
    protected open fun evsariaCode() {}

    /**
     * Read through binding on every access, so it is valid only after onCreateView has run.
     */
    override val loadingLayout: View get() {
        return binding.loadingLayout
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false; the fragment's view is the ComposeView below, not
        // binding.root.
        binding = SubscriptionBinding.inflate(inflater, container, false)
        // Runs on every view creation, including after a view is recreated, and before any content
        // is composed.
        viewModel.initialize()
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    screen()
                }
            }
        }
    }
}
