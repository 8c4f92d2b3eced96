/*
 * Subscription plan card: a ConstraintLayout that inflates its own layout, fixes its padding at
 * construction, and exposes setters that write price, period, duration and plan-style text into
 * that layout. The public setIsPremium maps a Boolean to a plan type. The private overload turns
 * that type into a background, a title and a title colour together.
 */
package com.evsaria.util.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding2.SubscriptionPlanCardBinding2

import com.evsaria.R
import com.evsaria.core.util.extensions.CurrencyExtensions
import com.evsaria.core.util.extensions.getColorCompat
import com.evsaria.core.util.extensions.getDimenPx
import com.evsaria.core.util.extensions.setBackgroundResourceKeepPadding

import org.koin.core.KoinComponent

class SubscriptionPlanCardView @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val binding: SubscriptionPlanCardBinding2

    private enum class Type {
        BASIC, PREMIUM, FREEMIUM
    }

    init {

        binding = SubscriptionPlanCardBinding2.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // The top padding from XML is kept, while the sides and bottom are replaced with the
        // margin dimension.
        val horizontalPadding = context.getDimenPx(R.dimen.margin)
        val topPadding = paddingTop
        val verticalPadding = context.getDimenPx(R.dimen.margin)

        setPadding(horizontalPadding, topPadding, horizontalPadding, verticalPadding)
    }

    /**
     * true applies the PREMIUM style and false applies BASIC.
     */
    fun setIsPremium(isPremium: Boolean) {
        setIsPremium(if (isPremium) Type.PREMIUM else Type.BASIC)
    }

    fun setPeriod(period: String) {
        // This writes to the same view as setIsPremium's plan title, so whichever of the two is
        // called last decides the text shown.
        binding.buttonText.text = period
    }

    fun setAmountPeriod(period: String) {
        // The period is formatted into the per_period string resource.
        binding.durationText.text = context.getString(R.string.per_period, period)
    }

    fun setCurrencySymbol(currency: String) {
        binding.priceText.text = CurrencyExtensions.currencySymbol(currency)
    }

    fun setAmount(amount: String) {
        binding.nameText.text = amount
    }

    fun setAmount(amount: Double) {
        // The number is formatted with the number_with_comma string resource.
        binding.nameText.text = context.getString(R.string.number_with_comma, amount)
    }

    private fun setIsPremium(type: Type) {

        // Each branch of the exhaustive when assigns all three values, which lets them be vals
        // without initial values.
        val backgroundResId: Int
        val titleResId: Int
        val color: Int

        when (type) {
            Type.BASIC -> {

                backgroundResId = R.drawable.background_payment_method
                titleResId = R.string.standard
                color = context.getColorCompat(R.color.base_green_400)
            }

            Type.PREMIUM -> {
                backgroundResId =  R.drawable.background_value_added_pack
                titleResId =  R.string.premium
                color =  Color.parseColor("#f8c246")

            }

            Type.FREEMIUM -> {
                backgroundResId =  R.drawable.background_subscription_card_freemium
                titleResId =  R.string.freemium_card_title
                color =  Color.parseColor("#35cc61")
            }
        }

        setBackgroundResourceKeepPadding(backgroundResId)
        // Sets both the title and its colour, replacing any text set earlier by setPeriod.
        binding.buttonText.text = context.getText(titleResId)
        binding.buttonText.setTextColor(color)
    }

    fun setDuration(duration: String) {
        binding.validDaysTextView.text = duration
    }

    fun setDurationTextVisibility(visible: Boolean) {
        // GONE also removes the duration text's space from the layout.
        binding.validDaysTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
