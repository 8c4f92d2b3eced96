/*
 * Extends the shared subscription screen with an entry for using a code, in both the view layout
 * and a composable. Taps from either path go to the view model. The use-code button and the info
 * chip call onEvsariaCodeInfoClick, while the code layout, the composable row and its chevron call
 * onEvsariaCodeClick. When the view model emits longClickPerformable, the fragment replays a long
 * click on the use-code button.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import com.evsaria.R
import com.evsaria.composable.component.Chip
import com.evsaria.composable.component.ChipAction
import com.evsaria.composable.component.ChipTypeIconTinted
import com.evsaria.composable.component.List
import com.evsaria.composable.component.Parameters
import com.evsaria.composable.theme.BrandPalette
import com.evsaria.subscription.viewmodel.BaseSubscriptionViewModel
import com.evsaria.subscription.viewmodel.SubscriptionFragmentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionFragment : BaseSubscriptionFragment() {

    val subscriptionViewModel: SubscriptionFragmentViewModel by viewModel()
    override val viewModel: BaseSubscriptionViewModel
        get() = subscriptionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // Must come after super.onCreateView, which creates the binding that this line uses.
        binding.evsariaCodeLayout.isVisible = true
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.useCodeButton.setOnClickListener(::onUseCodeClick)
        binding.evsariaCodeLayout.setOnClickListener(::onEvsariaClick)
        // Each emission runs performLongClick on useCodeButton, so whatever long-click handling
        // that button has runs as if the user had held it.
        subscriptionViewModel.longClickPerformable.observe(lifecycleOwner, ::onLongClickTrigger)
    }

    @Composable
    override fun evsariaCode() {
        // A filled chip with an info icon tinted darkest, whose tap opens the code info rather
        // than the code flow.
        val chip = Parameters(
            style = Chip.Style.Filled,
            type = ChipTypeIconTinted(
                iconId = R.drawable.ic_info,
                tint = BrandPalette.darkest,
            ),
            onClick = { subscriptionViewModel.onEvsariaCodeInfoClick() }
        )
        // The row and its trailing chevron both call onEvsariaCodeClick, so either one opens the
        // code flow; the info chip calls onEvsariaCodeInfoClick instead.
        List(
            Modifier.clickable(onClick = { subscriptionViewModel.onEvsariaCodeClick() }),
            stringResource(R.string.use_a_evsaria_code),
            chip = ChipAction(
                chip,
                iconId = R.drawable.ic_chevron_right,
                tint = BrandPalette.darkest,
                onClick = { subscriptionViewModel.onEvsariaCodeClick() }
            )
        )
    }

    private fun onUseCodeClick(view: View) {
        // Sends a tap on the button to the info action, the same one the composable chip uses, not
        // to the code flow.
        subscriptionViewModel.onEvsariaCodeInfoClick()
    }

    private fun onEvsariaClick(view: View) {
        subscriptionViewModel.onEvsariaCodeClick()
    }

    private fun onLongClickTrigger(trigger: Unit) {
        binding.useCodeButton.performLongClick()
    }

    companion object
}
