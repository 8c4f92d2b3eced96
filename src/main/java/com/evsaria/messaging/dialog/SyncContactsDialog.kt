/*
 * Offers to sync device contacts in a non-fullscreen dialog. The sync button schedules the sync
 * through the view model when READ_CONTACTS is held. Otherwise it requests the permission, and
 * onRequestPermissionsResult finishes the flow: it schedules on grant and dismisses on denial.
 * Tapping the dialog layout dismisses it, and the learn-more text opens the privacy policy in a
 * viewer. onCreateView must set the binding before onViewCreated wires the listeners.
 */
package com.evsaria.messaging.dialog

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.SyncDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.R
import com.evsaria.core.util.BaseDialogFragment

class SyncContactsDialog : BaseDialogFragment() {
    override val viewModel: SyncContactsViewModel by viewModel()
    private lateinit var binding: SyncDialogBinding
    override fun isFullscreen(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sync_contacts, container, false)
        return binding.root
    }

    /**
     * Only request code 919 is handled; scheduling needs exactly one result equal to
     * PERMISSION_GRANTED, so an empty array from an interrupted request or a denial dismisses the
     * dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != PERMISSIONS_REQUEST_READ_CONTACTS) {
            return
        }

        if (grantResults.size == 1 && grantResults[PERMISSIONS_INDEX_READ_CONTACTS] == PackageManager.PERMISSION_GRANTED) {
            viewModel.scheduleContactSync()
        } else {
            // dismiss dialog
            dismiss()
        }
    }

    /**
     * Below API 23 permissions are granted at install, so this is true without a runtime check.
     */
    private fun hasContactsPermission(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.syncNowButton.setOnClickListener { onSyncClicked(it) }
        binding.dialogLayout.setOnClickListener { onCancelClicked(it) }
        binding.learnMoreTextView.setOnClickListener { onPrivacyPolicyClicked(it) }
    }

    private fun onSyncClicked(view: View) {
        syncContacts()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onPrivacyPolicyClicked(view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://site.example/privacy-policy")
        startActivity(intent)
    }

    private fun syncContacts() {
        if (hasContactsPermission()) {
            viewModel.scheduleContactSync()
        } else {
            // The result comes back to this fragment's onRequestPermissionsResult under the same
            // request code.
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), PERMISSIONS_REQUEST_READ_CONTACTS)
        }
    }

    companion object {
        const val PERMISSIONS_REQUEST_READ_CONTACTS = 919
        /**
         * Index 0 matches the single permission in the array built in syncContacts.
         */
        private const val PERMISSIONS_INDEX_READ_CONTACTS = 0
    }
}
