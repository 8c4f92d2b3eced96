/*
 * Describes one program the user belongs to, read from JSON via Gson and passed between components
 * as a Parcelable.
 */
package com.evsaria.profile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserProgram(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("short_name")
    val shortName: String,
) : Parcelable

/** The program's names as the profile screens call them. */
val UserProgram.programId: Int get() = id
val UserProgram.programName: String get() = name
val UserProgram.programLogo: String get() = logo
/**
 * subtitle exposes description; shortName has no alias here.
 */
val UserProgram.subtitle: String get() = description
