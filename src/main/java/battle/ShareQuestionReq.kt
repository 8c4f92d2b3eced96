/*
 * Request body, mapped to JSON keys through Gson, that shares one question by id with a set of
 * friend chats and an optional user comment.
 */
package battle

import com.google.gson.annotations.SerializedName

data class ShareQuestionReq(
    @SerializedName(
        value = "friends_chat_id"
    ) private var friendsChatId: Array<String>? = null,
    @SerializedName(
        value = "question_id"
    ) private var questionId: Long? = 0,
    @SerializedName(value = "user_comment") private var userComment: String? = null
)
