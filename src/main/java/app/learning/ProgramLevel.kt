/*
 * Gson-mapped program level whose description may be null.
 */
package app.learning

import com.google.gson.annotations.SerializedName

data class ProgramLevel(
    @SerializedName("level_id")
    var levelId: Int,
    @SerializedName("level_name")
    var levelName: String,
    @SerializedName("description")
    var description: String?
) {
    /**
     * A missing description is printed as the text "null" by the string template.
     */
    override fun toString(): String {
        return "ProgramLevelClass(levelId=$levelId, levelName=$levelName, description=$description)"
    }
}
