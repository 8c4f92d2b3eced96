/*
 * Builds a subscription plan card from the SubscriptionPlanCardBinding layout and fills it through
 * setters. The amount and period setters format text from string resources. setIsPremium switches
 * the label, text color, background, check icon, badge and reward group together between two
 * styles. The setters share only the binding and can run in any order after construction.
 */
package com.evsaria.program.ssp.home.util.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evsaria.core.util.ColorValue
import com.evsaria.core.util.extensions.applyTextColor
import com.evsaria.core.util.extensions.setBackgroundRes
import com.evsaria.core.util.extensions.setImageRes
import com.evsaria.program.ssp.databinding.SubscriptionPlanCardBinding
import com.evsaria.ssp.R

class SubscriptionPlanCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout's views as children of this card, so the
     * setters work right after construction.
     */
    private val binding: SubscriptionPlanCardBinding =
        SubscriptionPlanCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    fun setAmount(amount: Double) {
        binding.amountTextView.text = context.getString(R.string.number_with_comma, amount)
    }

    fun setAmountPeriod(period: String) {
        binding.gidiPerPeriodTextView.text = context.getString(R.string.gidi_per_period, period)
    }

    fun setIsPremium(isPremium: Boolean) {
        with(binding) {
            val textColor: ColorValue
            val typefaceRes: Int
            val background: Int
            val checkImage: Int

            // Each branch assigns all four vals, so label, color, background and icon always
            // change together.
            if (isPremium) {
                textColor = ColorValue("#f8c246")
                typefaceRes = R.string.premium
                background = R.drawable.background_value_added_pack
                checkImage = R.drawable.ic_big_circle_check_green
            } else {
                textColor = ColorValue(context, R.color.dark_grey_blue)
                typefaceRes = R.string.standard
                background = R.drawable.background_value_pack
                checkImage = R.drawable.ic_check_dark_grey_blue
            }

            // The binding qualifier is needed because, inside with(binding), the local background
            // Int shadows the binding's view of the same name.
            binding.background.setBackgroundRes(background)
            checkImageView.setImageRes(checkImage)

            premiumTextview.apply {
                text = context.getText(typefaceRes)
                applyTextColor(textColor)
            }

            // GONE, unlike the INVISIBLE used for the check image, frees the space of the badge
            // and reward group on standard plans.
            premiumBadgeImageView.visibility = if (isPremium) View.VISIBLE else View.GONE
            rewardGroup.visibility = if (isPremium) View.VISIBLE else View.GONE
        }
    }

    fun setCheckImageVisible(isVisible: Boolean) {
        // The check image keeps its space in the layout when hidden
        binding.checkImageView.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }
}
