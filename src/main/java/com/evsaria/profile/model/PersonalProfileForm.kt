/*
 * Holds an editable name, gender and birth date and turns them into per-field error messages.
 * fromUser builds the form from UserProfileData, ProfileForm.validate runs checkFields, and the
 * getters give display text and the gender string to send. Messages come from a Context that Koin
 * must provide before validation or dobDisplay run.
 */
package com.evsaria.profile.model

import android.content.Context
import com.evsaria.R
import com.evsaria.core.util.extensions.formatIsoDate
import com.evsaria.core.util.extensions.toDate
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class PersonalProfileForm(
    val firstName: String,
    val lastName: String,
    val gender: Gender,
    val dob: Date?
) : ProfileForm<PersonalProfileFormField>(), KoinComponent {
    /**
     * A lazy Koin lookup declared in the body, so it stays out of the data class's equals,
     * hashCode and copy.
     */
    private val context by inject<Context>()
    override val fields get() = PersonalProfileFormField.values()

    val dobText get() = dob?.formatIsoDate()
    val dobDisplay get() = dob?.formatIsoDate() ?: context.getString(R.string.dateOfBirth)
    val genderValue get() = when (gender) {
        Gender.MALE -> "male"
        Gender.FEMALE -> "female"
        Gender.OTHER -> null
    }
    val isMale get() = gender == Gender.MALE
    val isFemale get() = gender == Gender.FEMALE

    override fun checkFields(errors: HashMap<PersonalProfileFormField, String?>): HashMap<PersonalProfileFormField, String?> {
        errors.apply {
            if (firstName.isBlank()) {
                set(PersonalProfileFormField.FIRST_NAME, context.getString(R.string.first_name_is_invalid))
            }
            if (lastName.isBlank()) {
                set(PersonalProfileFormField.LAST_NAME, context.getString(R.string.last_name_is_invalid))
            }
            if (!isMale && !isFemale) {
                set(PersonalProfileFormField.GENDER, context.getString(R.string.please_select_gender))
            }
            if (dob != null) {
                // The age has to lie between 10 and 100 years
                val calendar = Calendar.getInstance()
                val currentYear = calendar.get(Calendar.YEAR)
                // Only the year moves, so minDate keeps the current month, day and time of day; a
                // birth date one day after that point is under 10 and fails.
                calendar.set(Calendar.YEAR, currentYear - 10)
                val minDate = calendar.time
                calendar.set(Calendar.YEAR, currentYear - 100)
                val maxDate = calendar.time
                // Both bounds are exclusive, so a birth date exactly on either cutoff passes.
                if (dob.after(minDate) || dob.before(maxDate)) {
                    set(PersonalProfileFormField.DOB, context.getString(R.string.invalid_age))
                }
            }
        }
        return errors
    }

    companion object {
        fun fromUserProfile(user: UserProfileData): PersonalProfileForm = fromUser(user)

        fun fromUser(user: UserProfileData): PersonalProfileForm {
            // Gender text is trimmed and lowercased, so " Male " maps to MALE; null or any other
            // text becomes OTHER, which fails validation, as do missing names turned into empty
            // strings.
            val gender = when (user.gender?.trim()?.lowercase(Locale.getDefault())) {
                "male" -> Gender.MALE
                "female" -> Gender.FEMALE
                else -> Gender.OTHER
            }
            return PersonalProfileForm(
                firstName = user.firstName ?: "",
                lastName = user.lastName ?: "",
                gender = gender,
                dob = user.dob?.toDate()
            )
        }
    }
}
