/*
 * Holds a shared post that Gson fills from snake_case JSON keys, and lets it pass between Android
 * components as a Parcelable. It also implements Media by mapping post fields onto media
 * properties through getters, so it keeps no extra state. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and the same null-flag layout, because a
 * parcel carries no field names and is read back purely by position.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SharedPost(
    @SerializedName("date_posted")
    val datePosted: String? = null,
    @SerializedName("last_update")
    val lastUpdate: String? = null,
    @SerializedName("post_id")
    val id: Long? = null,
    @SerializedName("post_part")
    val postPart: String? = null,
    @SerializedName("post_part_mimetype")
    val postPartMimetype: String? = null,
    @SerializedName("post_type")
    val postType: Int? = null,
    @SerializedName("posted_by")
    val postedBy: PostedBy? = null,
    @SerializedName("posted_by_user")
    val postedByUser: Boolean? = null,
    @SerializedName("text")
    val text: String? = null
) : Parcelable, Media {

  /**
   * Each Media property is computed from a post field on every access, so changing which field a
   * getter reads changes what every Media caller sees.
   */
  override val url: String? get() = text

  override val thumbnailUrl: String? get() = postPart

  override val mimeType: String? get() = postPartMimetype

  override val mediaType: Int? get() = postType

  override val mediaSource: PostedBy? get() = postedBy

  override val fileName: String? get() = datePosted

  /**
   * These flags are constant, except isVideo, which is delegated to isVideoMime().
   */
  override val isPhoto: Boolean get() = false
  override val isVideo: Boolean get() = isVideoMime()
  override val isCover: Boolean get() = false
  override val isPreview: Boolean get() = false

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(datePosted)
    parcel.writeString(lastUpdate)
    // A parcel cannot hold a null primitive, so each nullable value gets a leading int: 0 means
    // absent and nothing follows, 1 means the value follows. For id = null only 0 is written; for
    // id = 5 the int 1 is written, then the long 5.
    if (id == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(id)
    }
    parcel.writeString(postPart)
    parcel.writeString(postPartMimetype)
    if (postType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(postType)
    }
    if (postedBy == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      postedBy.writeToParcel(parcel, flags)
    }
    if (postedByUser == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The Boolean is written as an int after its presence flag, 1 for true and 0 for false.
      parcel.writeInt(if (postedByUser) 1 else 0)
    }
    parcel.writeString(text)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SharedPost> {
    override fun createFromParcel(parcel: Parcel): SharedPost {
      // Kotlin evaluates arguments left to right, so the reads consume the parcel in exactly the
      // order writeToParcel wrote it. A flag read as 0 yields null and skips the value read.
      // Reordering the constructor parameters or the writes without changing the other side shifts
      // every later field.
      return SharedPost(
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readLong(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else PostedBy.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          parcel.readString()
      )
    }

    /**
     * Returns an array of the requested size with every slot null, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<SharedPost?> {
      return arrayOfNulls(size)
    }
  }
}
