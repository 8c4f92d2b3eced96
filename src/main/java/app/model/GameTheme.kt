/*
 * Holds a theme with an optional stage and a list of theme resources, which Gson fills and which
 * can be passed as a Parcel. The stage and each resource are written inline by their own
 * writeToParcel and read back by their CREATOR at the same position, so both methods must keep one
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GameTheme(
		@SerializedName("createdAt")
		val createdAt: String? = null,
		@SerializedName("id")
		val id: Int? = null,
		@SerializedName("name")
		val name: String? = null,
		@SerializedName("stage")
		val stage: GameStage? = null,
		@SerializedName("themeResources")
		val themeResources: List<ThemeResource>? = null,
		@SerializedName("updatedAt")
		val updatedAt: String? = null) : Parcelable {

	companion object CREATOR : Parcelable.Creator<GameTheme> {
		override fun createFromParcel(parcel: Parcel): GameTheme {
			return with(parcel) {
				val themeResources: MutableList<ThemeResource>?
				val createdAt = readString()
				val id = if (readInt() == 0) null else readInt()
				val name = readString()
				val stage = if (readInt() == 0) null else GameStage.CREATOR.createFromParcel(parcel)
				// A list is stored as a flag, then its size, then that many resources. For
				// example, flag 1 and size 2 lead to two ThemeResource reads.
				if (readInt() != 0) {
					val size = readInt()
					themeResources = MutableList(size) {
						ThemeResource.CREATOR.createFromParcel(parcel)
					}
				} else {
					themeResources = null
				}
				// The readString for updatedAt runs only after the list has been read, which
				// matches its last position in writeToParcel.
				GameTheme(createdAt, id, name, stage, themeResources, readString())
			}
		}

		override fun newArray(size: Int): Array<GameTheme?> {
			return arrayOfNulls(size)
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(createdAt)
			if (id == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(id)
			}
			writeString(name)
			if (stage == null) {
				writeInt(0)
			} else {
				writeInt(1)
				stage.writeToParcel(this, flags)
			}
			if (themeResources == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(themeResources.size)

				themeResources.forEach {
					it.writeToParcel(this, flags)
				}
			}
			writeString(updatedAt)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

}
