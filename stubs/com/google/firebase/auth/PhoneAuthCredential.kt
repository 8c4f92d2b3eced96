// Stands in for firebase-auth's PhoneAuthCredential (not served): a verification id and the code typed for it.
package com.google.firebase.auth

class PhoneAuthCredential internal constructor(internal val verificationId: String, val smsCode: String?)
