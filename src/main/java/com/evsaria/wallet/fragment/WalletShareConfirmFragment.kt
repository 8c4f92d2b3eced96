/*
 * Dialog that confirms sharing Gidi to a phone number, protected by a secret answer. The amount
 * and the phone number arrive as LiveData from the activity-scoped WalletViewModel. Each phone
 * number it emits also starts an account lookup that shows the recipient's name. Tapping confirm
 * builds a ShareRequest and observes the view model's result, then reports success or error to the
 * host activity, which must implement ShareActionListener or attaching fails.
 */
package com.evsaria.wallet.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.evsaria.R
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import com.evsaria.util.kotlinutils.showToast
import com.evsaria.wallet.model.ShareRequest
import com.evsaria.wallet.viewmodel.WalletViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WalletShareConfirmFragment : BaseDialogFragment() {

  private var listener: ShareActionListener? = null
  private lateinit var closeButton: ImageView
  private var numOfGidisView: TextView? = null
  private var phoneNumberView: TextView? = null
  private var secretAnswerInput: EditText? = null
  private var confirmButton: Button? = null
  var progressBar: ProgressBar? = null
    private set
  private var usernameView: TextView? = null
  /**
   * Last amount from shareAmount, kept as text. submitShare parses it with toInt, so it must be
   * set and numeric before confirm is tapped; for example "25" becomes 25.
   */
  private var gidiCount: String? = null
  override val viewModel by sharedViewModel<WalletViewModel>()
  private var phoneNumber = ""
  private var extraInfo = ""
  private var secretAnswer = ""

  private fun submitShare() {
    // Stays disabled until a response stops loading, so repeated taps during a request don't send
    // duplicate shares.
    confirmButton!!.isEnabled = false
    secretAnswer = secretAnswerInput!!.text.toString()
    // Falls back to the app name when no auth provider is stored.
    val authProvider: String = SharedPref.getString(activity, "authProvider", resources.getString(R.string.app_name))

    val shareRequest =
      ShareRequest(authProvider, phoneNumber, extraInfo, secretAnswer, gidiCount!!.toInt(), "", SharedPref.getUserId(activity))
    shareRequest.secretAnswer = secretAnswer
    // Observed with the fragment's lifecycle. A loading emission shows the spinner, and any later
    // emission hides it and re-enables confirm.
    viewModel.shareGidiRequest(shareRequest).observe(this, Observer { response ->
      Logger.log("nos", response.toString())

      if (response.isLoading) {
        progressBar!!.visibility = View.VISIBLE
      } else {
        progressBar!!.visibility = View.GONE
        confirmButton!!.isEnabled = true
      }
      val shareResponse = response.data
      if (shareResponse != null) {
        val responseCode: Int = shareResponse.code
        // Only code 200 counts as success: the dialog closes, the host is told, and the return
        // skips the error path. Any other code, or no data, falls through to report a non-empty
        // message.
        if (responseCode == 200) {
          dialog!!.dismiss()
          listener!!.onShareSuccess()
          return@Observer
        }
      }
      val message = response.message
      if (!message.isNullOrEmpty()) {
        listener!!.onShareError(message)
        val code = String.format("This is the code %s", message)
        Logger.log("no shared gidi", code)
      }
    })
  }

  interface ShareActionListener {
    fun onShareError(message: String)
    fun onShareSuccess()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host activity is the only accepted callback target; any other context makes attaching
    // throw.
    if (context is ShareActionListener) {
      listener = context
    } else {
      throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.dialog_share_confirm, container, false)
    closeButton = view.findViewById(R.id.close_button)
    numOfGidisView = view.findViewById(R.id.num_of_gidis)
    phoneNumberView = view.findViewById(R.id.phone_number)
    secretAnswerInput = view.findViewById(R.id.secret_answer_editText)
    confirmButton = view.findViewById(R.id.confirm)
    progressBar = view.findViewById(R.id.progress_bar)
    usernameView = view.findViewById(R.id.username_tv)

    closeButton.setOnClickListener { dismiss() }

    return view
  }

  override fun onDetach() {
    super.onDetach()
    // Cleared so the fragment holds no reference to the activity after detach.
    listener = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val window = dialog!!.window
    // Clears the default dialog window background so only the inflated layout is drawn.
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    viewModel.shareAmount.observe(this, Observer {
      if (it != null) {
        gidiCount = it
        numOfGidisView!!.text = String.format("%s Gidi", gidiCount)
      }
    })

    viewModel.getPhoneInput().observe(this, Observer {
      if (it != null) {
        phoneNumber = it
        phoneNumberView!!.text = phoneNumber

        // Starts and observes a new lookup for each phone number emitted. A result with data shows
        // the first and last name; otherwise its message is logged and shown as a toast.
        viewModel.getAccountLookup("phone", phoneNumber).observe(this, Observer { result ->
          val phoneVerificationResult = result?.data

          if (phoneVerificationResult != null) {
            usernameView!!.text =
              requireContext().getString(R.string.user_full_name, phoneVerificationResult.firstName, phoneVerificationResult.lastName)
          } else {
            val error = result.message
            if (error != null) {
              Logger.log("username error", error)
              showToast(error)
            }
          }
        })
      }
    })

    confirmButton!!.setOnClickListener {
      submitShare()
    }
  }

  companion object Factory {
    /**
     * Takes no arguments, because the amount and phone number reach the dialog through the shared
     * view model.
     */
    fun createFragment(): WalletShareConfirmFragment {
      return WalletShareConfirmFragment()
    }
  }
}
