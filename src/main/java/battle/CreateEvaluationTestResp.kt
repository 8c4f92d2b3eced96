/*
 * Gson-mapped response body carrying the id of a created evaluation test.
 */
package battle

import com.google.gson.annotations.SerializedName

data class CreateEvaluationTestResp(
    @SerializedName("evaluation_test_id")
    var evaluationTestId: Long? = 0
)
