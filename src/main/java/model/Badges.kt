package model

import android.content.Context
import com.evsaria.programs.dto.Badge
import com.evsaria.ssp.R

/**
 * The program's four badge kinds (1 stars, 2 diamonds, 3 mastery badges, 4 win badges) with their
 * names and none earned yet: what the achievements screen shows before the user's counts load.
 */
object Badges {
    fun getAll(context: Context): List<Badge> = listOf(
        Badge(id = 1, name = context.getString(R.string.stars)),
        Badge(id = 2, name = context.getString(R.string.diamonds)),
        Badge(id = 3, name = context.getString(R.string.mastery_badges)),
        Badge(id = 4, name = context.getString(R.string.win_badges))
    )
}
