package achievement

import android.view.View
import android.widget.ImageView
import app.databinding.ConstraintImageBinding
import app.databinding.HomeAchievementIconBinding
import com.evsaria.core.util.extensions.setColorEnabled

/**
 * An unlocked icon shows in full colour without the lock; a locked one is greyed under the lock.
 */
fun HomeAchievementIconBinding.configureIcon(unlocked: Boolean) {
    iconImageView.visibility = if (unlocked) View.GONE else View.VISIBLE
    iconLayout.imageView.setColorEnabled(unlocked)
}

/**
 * The icon keeps its aspect ratio inside the polygon frame.
 */
fun ConstraintImageBinding.styleIconLayout() {
    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
}

fun HomeAchievementIconBinding.setBadgeCount(count: Int) {
    titleTextView.text = count.toString()
}
