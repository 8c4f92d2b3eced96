/*
 * Shows a dialog that asks the user for a phone number to receive a data reward, then sends the
 * request to a shared ProgramViewModel. newInstance copies the promo status into the arguments.
 * onCreateDialog reads them to pick one reward kind: install comes first, then first subscription,
 * then invite. That same choice sets both the message and the view-model request the submit button
 * fires. The stored number is shown in national form, then turned back by stripping the calling
 * code and one leading zero before sending. onViewCreated is called from onCreateDialog and
 * observes the load state to toggle the progress bar, dismiss on success or show the error.
 */
package com.evsaria.programs.home.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Observer

import com.evsaria.R
import com.evsaria.model.state.LoadState
import com.evsaria.programs.dto.DataPromoStatusResp
import com.evsaria.programs.dto.ProgramRequest
import com.evsaria.programs.home.viewmodel.ProgramViewModel
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import com.evsaria.util.Toaster
import com.google.android.material.textfield.TextInputEditText

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DataRewardDialogFragment : AppCompatDialogFragment() {
    /**
     * Koin's sharedViewModel returns the host activity's instance, so other screens using
     * ProgramViewModel share the same uiStateLiveData.
     */
    private val viewModel by sharedViewModel<ProgramViewModel>()

    /**
     * These are instance fields, so newInstance reads the keys through the instance it creates,
     * and both sides use the same strings.
     */
    private val regDataKey = "send_reg_data"
    private val installDataKey = "send_install_data"
    private val firstSubDataKey = "send_firstsub_data"
    private val invitedUserIdKey = "invited_user_id"
    private val invitedUserNameKey = "invited_user_name"
    private val invitedUserMessageKey = "invited_user_message"
    private val installDataMessageKey = "send_install_data_message"
    private val firstSubDataMessageKey = "send_firstsub_data_message"

    /**
     * Kept as fields because the submit listener and the load-state observer, which run later,
     * both use these views.
     */
    private var phoneNumberInput: TextInputEditText? = null
    private var errorTextView: TextView? = null
    private var progressBar: ProgressBar? = null

    companion object {
        fun newInstance(dataPromoStatusResp: DataPromoStatusResp): DataRewardDialogFragment {
            val dataRewardDialogFragment = DataRewardDialogFragment()
            val bundle = Bundle()

            bundle.run {
                putBoolean(dataRewardDialogFragment.regDataKey, dataPromoStatusResp.sendRegData)
                putBoolean(dataRewardDialogFragment.installDataKey, dataPromoStatusResp.sendInstallData)
                putBoolean(dataRewardDialogFragment.firstSubDataKey, dataPromoStatusResp.sendFirstSubData)
                // Null ids and names are stored as empty strings, while the three messages may be
                // stored as null. Bundle.getString with a default then falls back to the string
                // resource.
                putString(dataRewardDialogFragment.invitedUserIdKey, dataPromoStatusResp.invitedUserId.orEmpty())
                putString(dataRewardDialogFragment.invitedUserNameKey, dataPromoStatusResp.invitedUserName.orEmpty())
                putString(dataRewardDialogFragment.invitedUserMessageKey, dataPromoStatusResp.invitedUserMessage)
                putString(dataRewardDialogFragment.installDataMessageKey, dataPromoStatusResp.sendInstallDataMessage)
                putString(dataRewardDialogFragment.firstSubDataMessageKey, dataPromoStatusResp.sendFirstSubDataMessage)
            }

            dataRewardDialogFragment.arguments = bundle

            return dataRewardDialogFragment
        }
    }

    /**
     * Removes the calling code only when it is a prefix, then at most one leading zero. With
     * "234", "2340801" gives "801", "0801" gives "801", and "801" is unchanged.
     */
    private fun stripCountryCode(countryCode: String?, phoneNumber: String): String {
        var newPhoneNumber: String = phoneNumber

        countryCode?.run {
            if (phoneNumber.startsWith(countryCode)) {
                newPhoneNumber = phoneNumber.substring(countryCode.length)
            }
        }

        if (newPhoneNumber.startsWith("0")) {
            newPhoneNumber = newPhoneNumber.substring(1)
        }

        return newPhoneNumber
    }

    // Shows the stored number in national form with a leading zero
    private fun formatPhoneNumber(countryCode: String?, phoneNumber: String?): String  {
        // If either value is null, the result is "" below. With "234", "234801" becomes "0801",
        // "801" becomes "0801", and "0801" is kept as it is.
        countryCode?.run {
            phoneNumber?.run {
                return if (phoneNumber.startsWith(countryCode)) {
                    StringBuilder().append("0")
                            .append(phoneNumber.substring(countryCode.length))
                            .toString()
                } else{
                    if (phoneNumber.startsWith("0")) {
                        phoneNumber
                    } else{
                        StringBuilder().append("0").append(phoneNumber).toString()
                    }
                }
            }
        }

        return ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.log("com.example.log", "DataRewardDialogFragment onCreateDialog")

        val builder = AlertDialog.Builder(activity!!)
        val inflater = activity!!.layoutInflater
        val view = inflater.inflate(R.layout.dialog_datareward, null)

        // Missing arguments or a missing key count as false. With none of the flags set and no
        // invited id, the layout's default texts stay and submit sends nothing.
        val isFirstSubData = arguments?.getBoolean(firstSubDataKey) == true
        val isInstallData = arguments?.getBoolean(installDataKey) == true
        val invitedUserId = arguments?.getString(invitedUserIdKey)
        val invitedUserName = arguments?.getString(invitedUserNameKey)

        val firstSubDataMessage = arguments?.getString(firstSubDataMessageKey, getString(R.string.first_sub_data_reward))
        val installDataMessage = arguments?.getString(installDataMessageKey, getString(R.string.signup_data_reward))
        val invitedUserMessage = arguments?.getString(invitedUserMessageKey, getString(R.string.invited_friend_data_reward, ""))

        val congratulationsTextView = view.findViewById<TextView>(R.id.congratulations_textview)
        val messageText = view.findViewById<TextView>(R.id.message_textview)
        val inviteImage = view.findViewById<ImageView>(R.id.invited_sub_image)
        phoneNumberInput = view.findViewById(R.id.phonenumber_input)
        errorTextView = view.findViewById(R.id.error_textview)
        progressBar = view.findViewById(R.id.progress_bar)
        val submitButton = view.findViewById<Button>(R.id.submit_btn)

        // Uses the same order as the submit listener, so the message shown matches the request
        // sent. Keep the two in step.
        if (isInstallData){
            messageText.text = installDataMessage
        } else if (isFirstSubData){
            messageText.text = firstSubDataMessage
        } else if (!invitedUserId.isNullOrEmpty()){
            congratulationsTextView.setText(R.string.yaay_)
            inviteImage.visibility = View.VISIBLE
            messageText.text = invitedUserMessage
        }

        val sharedPref = SharedPref
        val phoneNumber = sharedPref.getPhoneNumber(context)
        // Falls back to "234" when no region is stored, for both the displayed number and the
        // stripping on submit.
        val senderCountryCode = sharedPref.getCountryCode(context) ?: "234"
        phoneNumberInput?.setText(formatPhoneNumber(senderCountryCode, phoneNumber))

        submitButton.setOnClickListener {
            errorTextView?.text = ""
            errorTextView?.visibility = View.GONE
            val inputPhoneNumber = phoneNumberInput?.text
            // Only an empty field is rejected here, and any other text goes through
            // stripCountryCode without further checks.
            if (inputPhoneNumber.isNullOrEmpty()){
                Toast.makeText(context, getString(R.string.enter_valid_phonenumber), Toast.LENGTH_LONG).show()
            } else{
                // invitedUserId may be null or empty for install and first-subscription rewards,
                // and it is passed on as it is.
                val newPhoneNumber = stripCountryCode(senderCountryCode, phoneNumberInput?.text!!.toString())
                val programRequest = ProgramRequest(invitedUserId, newPhoneNumber)

                if (isInstallData) {
                    viewModel.requestInstallData(programRequest)
                } else if (isFirstSubData) {
                    viewModel.requestFirstSubData(programRequest)
                } else if (!invitedUserId.isNullOrEmpty()) {
                    viewModel.requestInviteSubData(programRequest)
                }
            }
        }

        // The dialog's view is built here, not returned from onCreateView, so onViewCreated is
        // invoked directly to register the observer once the views are bound.
        onViewCreated(view, savedInstanceState)

        builder.setView(view)
        val dialog = builder.create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment itself is the lifecycle owner. Because the view model is shared, a state
        // the LiveData already holds is delivered as soon as observing starts.
        viewModel.uiStateLiveData.observe(this, Observer<LoadState> { loadState ->
            if (loadState != null) {
                if (loadState.isLoading) progressBar?.visibility = View.VISIBLE
                else progressBar?.visibility = View.GONE

                // Success is checked before error. Success dismisses the dialog, while an error
                // keeps it open and shows the message under the input.
                if (!loadState.success.isNullOrEmpty()){
                    Toaster.toast(context, loadState.success)
                    this.dismiss()
                }
                else if (!loadState.error.isNullOrEmpty()) {
                    Toaster.warn(context, loadState.error)

                    errorTextView?.text = loadState.error
                    errorTextView?.visibility = View.VISIBLE
                }
            }
        })
    }
}

/** The signed-in user's phone number, as stored with the user. */
private fun SharedPref.Companion.getPhoneNumber(context: android.content.Context?): String? = current.user.phoneNumber

/** The calling code of the signed-in user's stored region ("NG" gives "234"), or null when none is stored. */
private fun SharedPref.Companion.getCountryCode(context: android.content.Context?): String? =
    current.user.countryCode.ifEmpty { null }
        ?.let { com.evsaria.component.phoneverification.util.PhoneNumberUtil.get().getCountryCodeForRegion(it).toString() }
