/*
 * Request body pairing an evaluation test id with the user's answers, both mapped to JSON keys
 * through Gson's SerializedName.
 */
package battle

import com.google.gson.annotations.SerializedName

data class SubmitEvaluationTestAnswerReq(
    @SerializedName(value = "answers") private var answers: List<UserAnswer>? = null,
    @SerializedName(
        value = "evaluation_test_id"
    ) private var evaluationTestId: Long? = 0
)
