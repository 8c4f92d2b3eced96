/*
 * Shows the details of one transaction in a dialog built with Compose. onCreateView first hands
 * the navigation arguments to the view model, then returns a ComposeView whose content is a themed
 * Modal wrapping ScreenTransaction. ScreenTransaction observes the view model's transaction
 * LiveData and lays out a header, the narration, currency and amount, then labelled rows drawn by
 * CustomViewTransaction. Each labelled row is spaced, optionally followed by a divider, or left
 * out entirely when its flag is false.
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import com.evsaria.R
import com.evsaria.composable.component.Modal
import com.evsaria.composable.component.TopDrawer
import com.evsaria.composable.theme.AppTheme
import com.evsaria.composable.theme.BrandPalette
import com.evsaria.composable.theme.HeadlineTextStyles
import com.evsaria.composable.theme.NeutralPalette
import com.evsaria.composable.theme.TextStyles
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.formatDate
import com.evsaria.subscription.viewmodel.TransactionViewModel
import com.evsaria.wallet.dto.Transaction
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionHistoryDialog : BaseDialogFragment() {

    /**
     * Navigation arguments for this destination, resolved lazily by navArgs and first read in
     * onCreateView.
     */
    private val args: TransactionHistoryDialogArgs by navArgs()

    /**
     * Supplied by Koin and overrides the view model property declared by BaseDialogFragment.
     */
    override val viewModel: TransactionViewModel by viewModel()

    override val hideSystemUi: Boolean
        get() = false

    @Composable
    private fun ScreenTransaction(modifier: Modifier = Modifier) {
        // observeAsState gives null until the LiveData has a value, so every read of transaction
        // below goes through a safe call.
        val transaction by viewModel.getTransaction().observeAsState()

        // The same modifier parameter is chained again in the inner Row, the back image and the
        // texts. Any modifier a caller passes would therefore apply to each of those children as
        // well as to this Column.
        Column(
            modifier = modifier.padding(16.dp),
        ) {
            TopDrawer()

            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Back Button
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_back_dark_grey_blue),
                    contentDescription = null,
                    modifier = modifier.clickable { dismiss() }
                )

                // The Row uses SpaceBetween, so this fixed 13dp spacer sits between the two
                // children alongside the distributed space.
                Spacer(modifier = Modifier.width(13.dp))

                // Title
                Text(
                    text = stringResource(id = R.string.transaction_summary),
                    style = HeadlineTextStyles.headline3.copy(color = BrandPalette.darkest)
                )
            }

            // Calling toString on a null narration gives the literal text "null". This happens,
            // for example, before the LiveData emits.
            Text(
                text = transaction?.narration.toString(),
                modifier = modifier
                    .padding(start = 16.dp, top = 28.dp)
                    .align(Alignment.Start),
                textAlign = TextAlign.Start,
                style = TextStyles.smallTextStyle.copy(color = NeutralPalette.grey400)
            )

            Row(
                modifier = modifier
                    .padding(start = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // CurrencyText
                Text(
                    text = transaction?.currency.toString(),
                    style = HeadlineTextStyles.headline1.copy(color = BrandPalette.darkest)
                )

                Spacer(modifier = Modifier.width(5.dp))

                // Transaction Amount
                Text(
                    text = stringResource(
                        id = R.string.transaction_amount,
                        transaction?.amount.toString()
                    ),
                    style = HeadlineTextStyles.headline1.copy(color = BrandPalette.darkest)
                )
            }

            Spacer(modifier = Modifier.height(37.dp))

            // Date
            CustomViewTransaction(
                transactionHolder = stringResource(id = R.string.date),
                transactionText = transaction?.transactionDate?.formatDate("dd-MM-yyyy hh:mm:ss aa"),
                showDivider = true
            )

            // Category
            CustomViewTransaction(
                transactionHolder = stringResource(id = R.string.category),
                transactionText = transaction?.description,
                showDivider = true
            )

            // Expiry Date, hidden when the transaction has none
            if (transaction?.expiryDate == null) {
                // With showTransactionExpiryDate set to false, CustomViewTransaction emits
                // nothing. No spacers and no divider take space for a missing expiry date.
                CustomViewTransaction(
                    transactionHolder = stringResource(id = R.string.expiry),
                    transactionText = transaction?.expiryDate?.formatDate("dd-MM-yyyy hh:mm:ss aa"),
                    showDivider = true,
                    showTransactionExpiryDate = false
                )
            } else {
                CustomViewTransaction(
                    transactionHolder = stringResource(id = R.string.expiry),
                    transactionText = transaction?.expiryDate?.formatDate("dd-MM-yyyy hh:mm:ss aa"),
                    showDivider = true
                )
            }

            // TransactionId
            CustomViewTransaction(
                transactionHolder = stringResource(id = R.string.id),
                transactionText = transaction?.transactionId,
                showDivider = false
            )
        }
    }

    /**
     * Draws one label and value row with 13dp of space above and below, and a divider when
     * showDivider is true. Both texts share a row with SpaceBetween, so the label sits at the
     * start and the value at the end. When showTransactionExpiryDate is false, the whole block,
     * including the spacers and divider, is skipped. Any caller can use that flag, despite its
     * name.
     */
    @Composable
    fun CustomViewTransaction(
        transactionHolder: String,
        transactionText: String?,
        showDivider: Boolean,
        showTransactionExpiryDate: Boolean = true,
        modifier: Modifier = Modifier,
    ) {
        if (showTransactionExpiryDate) {
            Spacer(modifier = modifier.height(13.dp))

            Row(
                modifier = modifier
                    .padding(start = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = transactionHolder,
                    modifier = modifier.padding(start = 8.dp),
                    textAlign = TextAlign.Start,
                    style = TextStyles.mediumTextStyle.copy(BrandPalette.darkest)
                )
                // A null transactionText is shown as the text "null", because toString is called
                // on the nullable value.
                Text(
                    text = transactionText.toString(),
                    modifier = modifier.padding(end = 16.dp),
                    textAlign = TextAlign.End,
                    style = TextStyles.largeTextStyle.copy(NeutralPalette.grey500)
                )
            }

            Spacer(modifier = modifier.height(13.dp))

            // The transaction ID row passes false here, so the last row has no divider under it.
            if (showDivider) Divider(modifier = modifier.padding(start = 16.dp))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time the view is created, before the ComposeView and its composition are
        // built.
        viewModel.loadArgs(args)

        return ComposeView(requireContext()).apply {
            // The strategy is tied to the fragment's own lifecycle rather than its view lifecycle.
            // The composition is therefore disposed when the fragment is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
            )
            setContent {
                AppTheme {
                    // Dismissing the Modal dismisses the whole dialog fragment, just as the back
                    // arrow's click handler does.
                    Modal(position = Modal.Position.bottom, onDismiss = { dismiss() }) {
                        ScreenTransaction()
                    }
                }
            }
        }
    }

    /**
     * An empty companion object with no members.
     */
    companion object
}
