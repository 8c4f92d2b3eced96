package app.model

import android.os.Parcelable
import bg.c_2
import com.evsaria.programs.dto.Badge
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a whole game can be passed between screens; the nullable fields (notifications,
 * stages, themes, lastVisitedStage) may be absent, while badges, progress and slides must be
 * present.
 */
@Parcelize
data class Game(
    @c_2("badges")
    val badges: List<Badge>,
    @c_2("description")
    val description: String?,
    @c_2("id")
    val id: Int,
    @c_2("logoUrl")
    val logoUrl: String?,
    @c_2("name")
    val name: String?,
    @c_2("notifications")
    val notifications: List<Notification2>?,
    @c_2("programId")
    val programId: Int?,
    @c_2("progress")
    val progress: ProgressInfo,
    @c_2("slides")
    val slides: List<Slide>,
    @c_2("stages")
    val stages: List<GameStage>?,
    @c_2("themes")
    val themes: List<GameTheme>?,
    @c_2("lastVisitedStage")
    val lastVisitedStage: LastVisitedStage?
) : Parcelable
