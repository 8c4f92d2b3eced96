package app.model

import android.os.Parcelable
import bg.c_2
import kotlinx.parcelize.Parcelize

/**
 * Slides carry an explicit order; type and content may be null, so readers must handle both.
 */
@Parcelize
data class Slide(
    @c_2("content")
    val content: String?,
    @c_2("order")
    val order: Int,
    @c_2("type")
    val type: String?
) : Parcelable
