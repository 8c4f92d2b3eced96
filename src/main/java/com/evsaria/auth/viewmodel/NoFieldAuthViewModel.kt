package com.evsaria.auth.viewmodel

import user.User

/**
 * The social welcome screens: no form fields (an enum without constants), only the stored user.
 */
class NoFieldAuthViewModel : AbstractAuthFragmentViewModel<NoFieldAuthViewModel.NoField, NoFieldAuthViewModel.NoFieldFormValidator>() {

    val repository: User = authRepository.getUserFromDb()

    override val form = NoFieldFormValidator()

    enum class NoField

    inner class NoFieldFormValidator : FormValidator<NoField>(pUtil) {
        // There are no fields, so the result is always empty and the form always passes.
        override fun validate(): HashMap<NoField, String?> {
            return HashMap()
        }
    }

}
