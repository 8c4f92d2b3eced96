/*
 * Shows a phone verification success dialog that closes itself 1500 ms after its view is created.
 * newInstance stores the response in the arguments, and onDestroy reads that argument back as a
 * JSON string. It then passes the response to a PhoneVerifiedViewModel shared with the host
 * activity and dismisses a BaseVerificationDialog parent.
 */
package com.evsaria.component.phoneverification.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.component.phoneverification.viewmodel.PhoneVerifiedViewModel
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.extensions.putArgument
import com.google.gson.Gson
import app.logging2.AppConfig
import app.databinding2.DialogPhoneVerificationSuccessBinding
import app.auth.PhoneVerificationResponse
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.google.gson.reflect.TypeToken

class PhoneVerificationSuccessDialog : BaseVerificationDialog() {

    private lateinit var binding: DialogPhoneVerificationSuccessBinding
    private val verifiedViewModel by sharedViewModel<PhoneVerifiedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPhoneVerificationSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // This runs on every destroy, so the response is published whether the timer or something
        // else closed the dialog.
        verifiedViewModel.setVerifiedResponse(Gson().fromJson<PhoneVerificationResponse>(arguments!!.getString(EXTRA_DATA), object: TypeToken<PhoneVerificationResponse>(){}.type)!!)
        // A failure here is logged and destruction still continues.
        try {
            (parentFragment as? BaseVerificationDialog)?.dismiss()
        } catch (e: Exception) {
            //Already destroyed
            val name = PhoneVerificationSuccessDialog::class.java.name
            DebugLog.logError(AppConfig.logTag() + "." + name, "Already destroyed", e)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Handler(Looper.getMainLooper()).postDelayed(this::dismissDialog, 1500)
    }

    private fun dismissDialog() {
        dismiss()
    }

    companion object {
        private const val EXTRA_DATA = "extra_data"

        /**
         * Build the dialog through this method so that the arguments hold the response that
         * onDestroy reads.
         */
        fun newInstance(response: PhoneVerificationResponse): PhoneVerificationSuccessDialog {
            val fragment = PhoneVerificationSuccessDialog()
            fragment.putArgument(EXTRA_DATA, response)
            return fragment
        }
    }
}
