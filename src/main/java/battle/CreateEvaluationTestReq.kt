/*
 * Request body for creating an evaluation test, serialized by Gson under the snake_case keys.
 * courseId is the only non-null field. Every field defaults to 0 except noOfQuestions, which stays
 * null unless set. There are no getters, so the values reach the outside only through
 * serialization and the equality and text methods.
 */
package battle

import com.google.gson.annotations.SerializedName

class CreateEvaluationTestReq(
    @SerializedName("course_id") private var courseId: Int = 0,
    @SerializedName("level_id") private var levelId: Int? = 0,
    @SerializedName("no_of_questions") private var noOfQuestions: Int? = null,
    @SerializedName("program_id") private var programId: Int? = 0,
    @SerializedName("test_type") private var testType: Int? = 0,
    @SerializedName("timer") private var timer: Int? = 0,
    @SerializedName("timer_duration") private var timerDuration: Int? = 0,
    @SerializedName("topic_id") private var topicId: Int? = 0,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateEvaluationTestReq) return false

        return courseId == other.courseId &&
               levelId == other.levelId &&
               noOfQuestions == other.noOfQuestions &&
               programId == other.programId &&
               testType == other.testType &&
               timer == other.timer &&
               timerDuration == other.timerDuration &&
               topicId == other.topicId
    }

    /**
     * Starts from courseId as it stands, since it cannot be null, then folds in each nullable
     * field with 31, counting null as 0. For example, courseId 2 and levelId 3 give 2*31+3 = 65
     * after the second step.
     */
    override fun hashCode(): Int {
        var result = courseId
        result = 31 * result + (levelId?.hashCode() ?: 0)
        result = 31 * result + (noOfQuestions?.hashCode() ?: 0)
        result = 31 * result + (programId?.hashCode() ?: 0)
        result = 31 * result + (testType?.hashCode() ?: 0)
        result = 31 * result + (timer?.hashCode() ?: 0)
        result = 31 * result + (timerDuration?.hashCode() ?: 0)
        result = 31 * result + (topicId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateEvaluationTestReq(courseId=$courseId, levelId=$levelId, noOfQuestions=$noOfQuestions, programId=$programId, testType=$testType, timer=$timer, timerDuration=$timerDuration, topicId=$topicId)"
    }
}
