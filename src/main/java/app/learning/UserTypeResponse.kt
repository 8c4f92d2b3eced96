/*
 * Gson-mapped user type with a name, description and image, also exposed through short getters
 * that forward to the serialized fields.
 */
package app.learning

import com.google.gson.annotations.SerializedName

data class UserTypeResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_type_name")
    val userTypeName: String,
    @SerializedName("user_type_description")
    val userTypeDescription: String,
    @SerializedName("user_type_image")
    val userTypeImage: String,
) {
    /**
     * The printed label is LearningUserTypeResponse, and the forwarding getters are not listed.
     */
    override fun toString(): String {
        return "LearningUserTypeResponse(id=$id, userTypeName=$userTypeName, userTypeDescription=$userTypeDescription, userTypeImage=$userTypeImage)"
    }

    // The names the onboarding screens read.
    val name: String get() = userTypeName
    val description: String get() = userTypeDescription
    val photoUrl: String get() = userTypeImage
}
