/*
 * Maps a program's numeric id to its icon drawable, returning null for any id other than 5, 50 or
 * 55.
 */
package app.notify2

import com.evsaria.R
import com.evsaria.programs.dto.NewProgram

object ProgramIconMapper {
    fun getIconResource(item: NewProgram): Int? {
        return when (item.id) {
            5 -> R.drawable.ic_ssp_logo
            50 -> R.drawable.ic_engine
            55 -> R.drawable.ic_bestself
            else -> null
        }
    }
}
