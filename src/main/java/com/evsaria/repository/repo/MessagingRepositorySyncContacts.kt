/*
 * Sends the phone numbers and current user id to the sync endpoint on the IO dispatcher and
 * returns the response's contact list.
 */
package com.evsaria.repository.repo

import app.group.model.ContactDTO
import app.group.model.ContactSyncRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MessagingRepository.syncContacts(phoneNumbers: List<String>): List<ContactDTO> {
    return withContext(Dispatchers.IO) {
        val phoneNumberRequest = ContactSyncRequest(phoneNumbers = phoneNumbers, userId = getCurrentUserId())
        // A null data payload throws instead of returning.
        val contactDtos = apiService.syncContacts(phoneNumberRequest).data!!
        contactDtos
    }
}
