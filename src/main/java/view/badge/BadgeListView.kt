/*
 * A LinearLayout that inflates a binding with star, diamond and mastery badge views, then sets
 * their counts from a list of badges matched by id.
 */
package view.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.ViewGmqBadgeListBinding
import com.evsaria.program.ssp.gmq.customview.GmqBadgeView
import com.evsaria.programs.dto.Badge

class BadgeListView : LinearLayout {

    private val binding: ViewGmqBadgeListBinding
    private val diamond: GmqBadgeView get() = binding.diamondBadge
    private val mastery: GmqBadgeView get() = binding.masteryBadge
    private val star: GmqBadgeView get() = binding.starBadge

    val root: View get() = binding.root

    /**
     * GONE also removes the content from layout, not just from sight.
     */
    fun setContentVisible(isVisible: Boolean) {
        binding.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        attachToRoot: Boolean = true,
    ) : super(context, attrs, defStyleAttr) {
        // The binding is assigned here before any getter reads it. With attachToRoot false, the
        // inflated view is not added to this layout.
        binding = ViewGmqBadgeListBinding.inflate(LayoutInflater.from(context), this, attachToRoot)
    }

    /**
     * Ids 1, 2 and 3 map to star, diamond and mastery, and other ids are skipped. For a repeated
     * id the last entry wins. Badges missing from the list keep their earlier counts.
     */
    fun bindBadges(badges: List<Badge>) {
        badges.forEach { badgeData ->
            val view = when (badgeData.id) {
                1 -> star
                2 -> diamond
                3 -> mastery
                else -> null
            }
            view?.setCount(badgeData.total)
        }
    }
}
