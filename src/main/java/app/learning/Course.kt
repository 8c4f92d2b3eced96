/*
 * Gson-mapped course record with icon, id, name, version and its list of topics; every field is
 * mutable.
 */
package app.learning

import com.google.gson.annotations.SerializedName

data class Course(
    @SerializedName("icon")
    var icon: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("topics")
    var topics: List<Topic>,
    @SerializedName("version")
    var version: Int
)
