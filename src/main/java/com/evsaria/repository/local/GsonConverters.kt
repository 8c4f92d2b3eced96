/*
 * Room type converters that store dates as epoch milliseconds and nested feed and program objects
 * as JSON text, rebuilding each on read. The Date pair maps null to null, while the JSON pairs go
 * through Gson, some via the shared gson field and some via a fresh Gson per call or the toJson
 * extension. Generic targets such as List<Badge> or Map<String, String> need the TypeToken
 * subclasses, since erasure would otherwise leave Gson without the element type.
 */
package com.evsaria.repository.local

import androidx.room.TypeConverter
import com.evsaria.core.util.extensions.toJson
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.UserInviteMessage
import com.google.gson.Gson
import app.feed.model.Comment
import app.feed.model.CommentBy
import app.feed.model.CommentsItem
import app.feed.model.DontAgree
import app.feed.model.PostedBy
import app.feed.model.Rating
import app.feed.model.SharedPost
import com.google.gson.reflect.TypeToken
import java.util.Date

internal class GsonConverters {

    /**
     * Reused by the CommentBy, CommentsItem, SharedPost, PostedBy, DontAgree and Rating
     * converters.
     */
    private val gson = Gson()

    /**
     * Subclassing TypeToken keeps the full generic type at runtime, and .type hands it to
     * fromJson.
     */
    private class ProgramListTypeToken : TypeToken<List<Badge>>()

    private class ProgramTypeToken : TypeToken<UserInviteMessage>()

    private class CommentListTypeToken : TypeToken<List<Comment>>()

    private class StringMapTypeToken : TypeToken<Map<String, String>>()

    /**
     * For example Date(1500) is stored as 1500L, and millisToDate(1500L) rebuilds an equal Date.
     */
    @TypeConverter
    fun dateToMillis(date: Date?) = date?.time

    @TypeConverter
    fun millisToDate(millis: Long?) = millis?.let { Date(millis) }

@TypeConverter
fun jsonToProgramList(value: String): List<Badge> =
    Gson().fromJson(value, ProgramListTypeToken().type)

@TypeConverter
fun programListToJson(list: List<Badge>?): String =
    list.toJson()


    @TypeConverter
    fun jsonToProgram(value: String): UserInviteMessage =
        Gson().fromJson(value, ProgramTypeToken().type)

    @TypeConverter
    fun programToJson(value: UserInviteMessage?): String = value.toJson()

@TypeConverter
fun jsonToCommentList(value: String): List<Comment> =
    Gson().fromJson(value, CommentListTypeToken().type)

@TypeConverter
fun commentListToJson(list: List<Comment>?): String =
    list.toJson()


    /**
     * Takes nullable input; Gson returns null for a null string, so a null column reads back as
     * null.
     */
    @TypeConverter
    fun jsonToCommentBy(value: String?): CommentBy? = gson.fromJson(value, CommentBy::class.java)

    @TypeConverter
    fun commentByToJson(value: CommentBy?): String? = value?.let { gson.toJson(it) }

    /**
     * Parses into an array, whose class keeps its element type, then wraps it as a List without
     * needing a TypeToken.
     */
    @TypeConverter
    fun jsonToCommentsItems(value: String): List<CommentsItem> =
            gson.fromJson(value, Array<CommentsItem>::class.java).asList()

    @TypeConverter
    fun commentsItemsToJson(value: List<CommentsItem>): String =
            gson.toJson(value)

    @TypeConverter
    fun jsonToSettings(value: String): SharedPost? = gson.fromJson(
            value,
            SharedPost::class.java
    )

    /**
     * A null SharedPost is written as the text null, which jsonToSettings parses back to null.
     */
    @TypeConverter
    fun settingsToJson(value: SharedPost?): String = gson.toJson(value)

    @TypeConverter
    fun jsonToRecord(value: String): PostedBy? = gson.fromJson(
            value,
            PostedBy::class.java
    )

    @TypeConverter
    fun recordToJson(value: PostedBy?): String = gson.toJson(value)

    @TypeConverter
    fun jsonToInfo(value: String): DontAgree? = gson.fromJson(
            value,
            DontAgree::class.java
    )

    @TypeConverter
    fun infoToJson(value: DontAgree?): String = gson.toJson(value)

    @TypeConverter
    fun jsonToStatus(value: String): Rating? = gson.fromJson(
            value,
            Rating::class.java
    )

    @TypeConverter
    fun statusToJson(value: Rating?): String = gson.toJson(value)

    @TypeConverter
    fun jsonToStringMap(value: String): Map<String, String> =
        Gson()
            .fromJson(value, StringMapTypeToken().type)
    @TypeConverter
    fun mapToJson(map: Map<String, String>?): String =
        when {
            // A null map is written as an empty JSON object, so it reads back as an empty map.
            map == null -> "{}"
            else -> Gson().toJson(map)
        }

}
