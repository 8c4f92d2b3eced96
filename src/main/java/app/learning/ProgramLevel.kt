package app.learning

import bg.c_2

data class ProgramLevel(
    @c_2("level_id")
    var levelId: Int,
    @c_2("level_name")
    var levelName: String,
    @c_2("description")
    var description: String?
) {
    override fun toString(): String {
        return "ProgramLevelClass(levelId=$levelId, levelName=$levelName, description=$description)"
    }
}
