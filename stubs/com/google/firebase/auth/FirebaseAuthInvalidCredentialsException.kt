// Stands in for firebase-auth's FirebaseAuthInvalidCredentialsException (not served): a wrong, expired or
// unknown phone credential or number.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

class FirebaseAuthInvalidCredentialsException(val errorCode: String, message: String) : FirebaseException(message)
