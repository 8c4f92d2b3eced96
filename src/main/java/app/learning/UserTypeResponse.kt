package app.learning

import bg.c_2

data class UserTypeResponse(
    @c_2("id")
    val id: Int,
    @c_2("user_type_name")
    val userTypeName: String,
    @c_2("user_type_description")
    val userTypeDescription: String,
    @c_2("user_type_image")
    val userTypeImage: String,
) {
    /**
     * The output is labelled LearningUserTypeResponse, not the class name.
     */
    override fun toString(): String {
        return "LearningUserTypeResponse(id=$id, userTypeName=$userTypeName, userTypeDescription=$userTypeDescription, userTypeImage=$userTypeImage)"
    }
}
