/*
 * Holds a Gson-mapped check-in flag together with the subjects list of ints.
 */
package app.model

import com.google.gson.annotations.SerializedName

class CheckInSubjects(
    @SerializedName("check_in")
    private val checkIn: Boolean,
    @SerializedName("subjects")
    private val subjects: List<Int>
)
