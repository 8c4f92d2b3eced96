/*
 * Marks contacts as synced in shared preferences and enqueues a one-time SyncContactsWorker that
 * waits for a network connection. It then shows a confirmation message and calls onComplete.
 */
package com.evsaria.messaging.dialog

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.messaging.worker.SyncContactsWorker
import com.evsaria.util.SharedPref
import org.koin.core.inject

class SyncContactsViewModel : BaseViewModel() {

    private val sharedPref: SharedPref by inject()
    private val workManager = WorkManager.getInstance()

    fun scheduleContactSync() {
        // The flag is set before the work is enqueued or run, so it records that a sync was
        // scheduled, not that it finished.
        sharedPref.hasSyncedContact = true

        val workRequest = OneTimeWorkRequest.Builder(SyncContactsWorker::class.java).run {
            setConstraints(Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build())

            build()
        }

        workManager.enqueue(workRequest)

        showMessage(R.string.notification_sync_contacts_message)
        onComplete()
    }

    // The sync is scheduled: the dialog closes
    private fun onComplete() = dismiss()
}
