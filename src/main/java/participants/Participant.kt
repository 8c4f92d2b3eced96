/*
 * Adapts a room member to the mention library: it is offered as a suggestion, encoded as an email
 * token, rendered in full or by first word, and parcelled as the member alone, which CREATOR wraps
 * again.
 */
package participants

import android.os.Parcel
import android.os.Parcelable
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDeleteStyle
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode
import com.qiscus.manggil.mention.Mentionable
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember

/**
 * A chat room member that can be mentioned: shown by name, sent as @[email].
 */
data class Participant(val member: QiscusRoomMember) : Mentionable {

    /**
     * Falls back to the email when the username is null.
     */
    val name: String
        get() = member.username ?: member.email

    override fun getTextForEncodeMode(): String = "@[${member.email}]"

    override fun getTextForDisplayMode(mode: MentionDisplayMode): String = when (mode) {
        MentionDisplayMode.FULL -> "@$name"
        // Keeps the text before the first space, so "Ada Lovelace" gives "@Ada"; a name without a
        // space stays whole.
        MentionDisplayMode.PARTIAL -> "@" + name.substringBefore(' ')
        else -> ""
    }

    override fun getDeleteStyle(): MentionDeleteStyle = MentionDeleteStyle.PARTIAL_NAME_DELETE

    /**
     * Participants with the same email share this id.
     */
    override fun getSuggestibleId(): Int = member.email.hashCode()

    override fun getSuggestiblePrimaryText(): String = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(member, flags)
    }

    companion object CREATOR : Parcelable.Creator<Participant> {
        /**
         * A parcel with no member throws here.
         */
        override fun createFromParcel(source: Parcel): Participant =
            Participant(source.readParcelable(QiscusRoomMember::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<Participant?> = arrayOfNulls(size)
    }
}
