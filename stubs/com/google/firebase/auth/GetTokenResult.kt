// Stands in for firebase-auth's GetTokenResult (not served): an ID token of a signed-in user.
package com.google.firebase.auth

class GetTokenResult internal constructor(val token: String?)
