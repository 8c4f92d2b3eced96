/*
 * Base for forms that validate into a map from each field enum value to an error message, where
 * null means valid. validate seeds every key listed in fields with null, then lets checkFields
 * overwrite the failing ones.
 */
package com.evsaria.profile.model

abstract class ProfileForm<FormField : Enum<FormField>> {
    fun validate(): HashMap<FormField, String?> {
        val errors = createErrorMap()
        return checkFields(errors)
    }

    // Every field starts out with no error message
    private fun createErrorMap(): HashMap<FormField, String?> {
        val errors = HashMap<FormField, String?>()
        fields.forEach { field ->
            errors[field] = null
        }
        return errors
    }

    protected abstract fun checkFields(errors: HashMap<FormField, String?>): HashMap<FormField, String?>

    protected abstract val fields: Array<out FormField>
}
