/*
 * Describes one game as Gson reads it from JSON, with each property bound to the key named in its
 * @SerializedName. @Parcelize makes it Parcelable, so a whole game can be put into a Bundle or
 * Intent.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evsaria.programs.dto.Badge
import kotlinx.parcelize.Parcelize

/**
 * The parcelize plugin writes and reads every constructor property, so nested types such as Badge,
 * Slide, GameStage and ProgressInfo must themselves be Parcelable.
 */
@Parcelize
data class Game(
    @SerializedName("badges")
    val badges: List<Badge>,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("logoUrl")
    val logoUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("notifications")
    val notifications: List<Notification2>?,
    @SerializedName("programId")
    val programId: Int?,
    @SerializedName("progress")
    val progress: ProgressInfo,
    @SerializedName("slides")
    val slides: List<Slide>,
    @SerializedName("stages")
    val stages: List<GameStage>?,
    @SerializedName("themes")
    val themes: List<GameTheme>?,
    @SerializedName("lastVisitedStage")
    val lastVisitedStage: LastVisitedStage?
) : Parcelable
