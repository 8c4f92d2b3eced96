// Stands in for com.qiscus.manggil.tokenization.QueryToken (Qiscus Manggil, not served): LinkedIn Spyglass's
// QueryToken, which MentionsEditText hands to its query receiver.
package com.qiscus.manggil.tokenization

typealias QueryToken = com.linkedin.android.spyglass.tokenization.QueryToken
