/*
 * Gson-mapped response pairing an evaluation test id with the questions that belong to that test.
 */
package battle

import com.evsaria.programs.dto.TestQuestion
import com.google.gson.annotations.SerializedName

data class GetEvaluationTestQuestionsResp(

    @SerializedName("evaluation_test_id")
    var evaluationTestId: Long? = 0,

    @SerializedName("questions")
    var questions: List<TestQuestion>? = null
)
