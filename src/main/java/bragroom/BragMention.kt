package bragroom

import android.os.Parcel
import android.os.Parcelable
import app.chat.MentionEditor
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDeleteStyle
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode
import com.qiscus.manggil.mention.Mentionable

/**
 * A player of the brag room that a message can mention: shown as "@name", sent encoded as
 * "@[userId]" so that every reader's room can show it again.
 */
class BragMention(val userId: String, val name: String, val avatarUrl: String?) : Mentionable {

    override fun getTextForEncodeMode(): String = "@[$userId]"

    override fun getTextForDisplayMode(mode: MentionDisplayMode): String = "@$name"

    override fun getDeleteStyle(): MentionDeleteStyle = MentionDeleteStyle.FULL_DELETE

    override fun getSuggestibleId(): Int = userId.hashCode()

    override fun getSuggestiblePrimaryText(): String = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(name)
        dest.writeString(avatarUrl)
    }

    override fun equals(other: Any?): Boolean = other is BragMention && other.userId == userId

    override fun hashCode(): Int = userId.hashCode()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BragMention> {
            override fun createFromParcel(parcel: Parcel) =
                BragMention(parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString())

            override fun newArray(size: Int): Array<BragMention?> = arrayOfNulls(size)
        }
    }
}

/** The players of one brag room, to suggest while typing "@" and to show in its messages. */
class BragMentionEditor : MentionEditor<BragMention>()

/** A message's text with each encoded mention of a known player shown as "@name" in the mention colour. */
fun MentionEditor<*>.readMentionHighlight(text: String): CharSequence = decodeMentionsText(text)
