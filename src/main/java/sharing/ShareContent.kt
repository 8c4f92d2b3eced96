package sharing

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * An achievement card to share: a headline, its description, a subtitle part of which
 * ([subtitleGreenBold], start and end index) is drawn in [subtitleColor], and the badge's drawable.
 * A colour below 1, a start below 0 or an end below 1 leaves the subtitle plain.
 */
@Parcelize
data class ShareContent(
    val title: String,
    val description: String,
    val subtitle: String = "",
    @DrawableRes val badgeDrawable: Int = 0,
    @ColorRes val subtitleColor: Int = 0,
    val subtitleGreenBold: Pair<Int, Int> = Pair(0, 0),
) : Parcelable {
    /** The card's text under the headline. */
    val message: String get() = description

    val subText: String get() = subtitle

    @get:ColorRes
    val subTextColor: Int get() = subtitleColor

    val subTextRange: Pair<Int, Int> get() = subtitleGreenBold

    /** The badge as an image address Glide loads (the app's drawable resource). */
    val iconUrl: String? get() = if (badgeDrawable == 0) null else "android.resource://com.evsaria/$badgeDrawable"
}
