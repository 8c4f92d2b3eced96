/*
 * Gson-mapped request body reporting disagreement with a question, carrying a type code and the
 * user's comment.
 */
package battle

import com.google.gson.annotations.SerializedName

data class DontAgreePostReq(

    @SerializedName("dontagree_type")
    var dontagreeType: Int? = null,

    @SerializedName("question_id")
    var questionId: Long? = 0,

    @SerializedName("user_comment")
    var userComment: String? = null
)
