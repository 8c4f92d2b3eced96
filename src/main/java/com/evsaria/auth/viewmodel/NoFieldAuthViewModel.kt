package com.evsaria.auth.viewmodel

import model.User

/**
 * Any is not an Enum, so the FormValidator bound has to be suppressed for this form without
 * fields.
 */
@Suppress("UPPER_BOUND_VIOLATED")
internal class NoFieldAuthViewModel : AbstractAuthFragmentViewModel<Any, NoFieldAuthViewModel.NoFieldFormValidator>() {

    val repository: User = authRepository.currentUser()

    override val formState = NoFieldFormValidator()

    inner class NoFieldFormValidator : FormValidator<Any>(pUtil) {
        // There are no fields, so the result is always empty and the form always passes.
        override fun validate(): HashMap<Any, String?> {
            return HashMap()
        }
    }

}
