/*
 * Carries one stage's content from JSON, including its badges, notifications, slides, themes and
 * rank, and lets Android pass it between components as a Parcelable. writeToParcel puts the fields
 * out in declaration order, and the Parcel constructor reads them back in that same order. Adding,
 * removing or reordering a field in one must be mirrored in the other. Each list goes out as a
 * size followed by its items; themes, the only nullable list, also carries presence flags.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.evsaria.programs.dto.Badge
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Stage(
        @SerializedName("stageId")
        val stageId: Int,
        @SerializedName("badges")
        val badges: List<Badge>,
        @SerializedName("features")
        val features: String?,
        @SerializedName("notifications")
        val notifications: List<Notification2>,
        @SerializedName("slides")
        val slides: List<Slide>,
        @SerializedName("stageDescription")
        val stageDescription: String?,
        @SerializedName("stageLogoUrl")
        val stageLogoUrl: String?,
        @SerializedName("stageName")
        val stageName: String?,
        @SerializedName("stageRank")
        val stageRank: String,
        @SerializedName("stageRankId")
        val stageRankId: Int,
        @SerializedName("stageRankLogoUrl")
        val stageRankLogoUrl: String?,
        @SerializedName("themes")
        val themes: List<StageThemeStage?>?
) :Parcelable{
        /**
         * Badges are read into an ArrayList<Badge?> and cast to List<Badge> without checking the
         * elements. Each readParcelable pairs with a writeParcelable, which also stores the
         * badge's class name.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt().let { size ->
                        ArrayList<Badge?>(size).apply {
                                repeat(size) { add(parcel.readParcelable<Badge>(Stage::class.java.classLoader)) }
                        }
                } as List<Badge>,
                parcel.readString(),
                List(parcel.readInt()) { Notification2.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { parcelableCreator<Slide>().createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                // the list and each of its items are preceded by a presence flag
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        if (parcel.readInt() == 0) null else StageThemeStage.CREATOR.createFromParcel(parcel)
                }) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(stageId)
                parcel.writeInt(badges.size)
                for (badge in badges) {
                        parcel.writeParcelable(badge, flags)
                }
                parcel.writeString(features)
                parcel.writeInt(notifications.size)
                for (notification in notifications) {
                        notification.writeToParcel(parcel, flags)
                }
                parcel.writeInt(slides.size)
                for (slide in slides) {
                        slide.writeToParcel(parcel, flags)
                }
                parcel.writeString(stageDescription)
                parcel.writeString(stageLogoUrl)
                parcel.writeString(stageName)
                parcel.writeString(stageRank)
                parcel.writeInt(stageRankId)
                parcel.writeString(stageRankLogoUrl)
                // For example, themes [A, null] writes 1 for present and 2 for the size, then 1
                // followed by A's fields, then 0 for the null item.
                if (themes == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(themes.size)
                        for (theme in themes) {
                                if (theme == null) {
                                        parcel.writeInt(0)
                                } else {
                                        parcel.writeInt(1)
                                        theme.writeToParcel(parcel, flags)
                                }
                        }
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android uses CREATOR to rebuild a Stage from a parcel; newArray gives an array of nulls
         * for the framework to fill.
         */
        companion object CREATOR : Parcelable.Creator<Stage> {
                override fun createFromParcel(parcel: Parcel): Stage {
                        return Stage(parcel)
                }

                override fun newArray(size: Int): Array<Stage?> {
                        return arrayOfNulls(size)
                }
        }
}
