/*
 * Shows a dialog where the user writes a comment and chooses to share a question with the
 * community or with friends, then passes that choice to the shared TrainTopicViewModel.
 * onCreateDialog inflates the layout, caches the comment, radio group, friend list and label
 * views, and wires the radio, close and done listeners. Switching the radio option shows or hides
 * the friend list. Done checks the input, calls the view-model share method that matches the
 * checked option, and dismisses the dialog.
 */
package com.evsaria.programs.ssp.train.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evsaria.R
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicViewModel

class ShareQuestionDialogFragment : AppCompatDialogFragment() {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so share calls reach the same
     * instance the activity's other screens use.
     */
    private val viewModel: TrainTopicViewModel by sharedViewModel()
    private var commentText: TextView? = null
    private var shareOptionGroup: RadioGroup? = null
    private var friendRecyclerView: RecyclerView? = null
    private var selectFriendLabel: TextView? = null
    /**
     * Sent with a friend share; it starts as an empty array.
     */
    private var selectedFriendIds = arrayOf<String>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached when the dialog is built.
        val builder = AlertDialog.Builder(activity!!)
        val inflater = activity!!.layoutInflater
        // Inflated with a null parent because the AlertDialog hosts the view; the references below
        // stay cached so the listeners can read them later.
        val view = inflater.inflate(R.layout.dialog_ssp_share_question, null)

        commentText = view.findViewById(R.id.share_comment)
        shareOptionGroup = view.findViewById(R.id.radiogroup)
        friendRecyclerView = view.findViewById(R.id.friend_recyclerview)
        selectFriendLabel = view.findViewById(R.id.select_friend_textview)


        shareOptionGroup!!.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            onShareOptionChanged(group, checkedId)
        }

        view.findViewById<ImageButton>(R.id.close_button).setOnClickListener {
            onCloseClicked(it)
        }

        view.findViewById<Button>(R.id.done_button).setOnClickListener {
            onDoneClicked(it)
        }

        builder.setView(view)
        val dialog = builder.create()

        // A transparent window background leaves only the inflated layout's own background
        // visible, not the dialog's default frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    private fun onShareOptionChanged(
        group: RadioGroup,
        checkedId: Int
    ) {
        // Community hides the list with INVISIBLE, which keeps its space in the layout, while the
        // label uses GONE and collapses; any other id leaves both views as they are.
        when (checkedId) {
            R.id.community_radiobutton -> {
                friendRecyclerView!!.visibility = View.INVISIBLE
                selectFriendLabel!!.visibility = View.GONE
            }
            R.id.friends_radiobutton -> {
                friendRecyclerView!!.visibility = View.VISIBLE
                selectFriendLabel!!.visibility = View.VISIBLE
            }
        }
    }

    private fun onCloseClicked(it: View) {
        dismiss()
    }

    private fun onDoneClicked(it: View) {
        // An empty comment only shows a toast and keeps the dialog open.
        if (commentText?.text.isNullOrEmpty()) {
            val message = getString(R.string.please_write_comment)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            return
        } else {
            val checkedId = shareOptionGroup?.checkedRadioButtonId
            // checkedRadioButtonId is -1 when no button in the group is checked, so that case
            // shows a failure toast instead of sharing.
            if (shareOptionGroup?.checkedRadioButtonId == -1) {
                Toast.makeText(context, getString(R.string.request_failed), Toast.LENGTH_LONG).show()
            } else when (checkedId) {
                R.id.community_radiobutton -> {
                    // The comment is non-empty at this point, because the empty case returned
                    // above.
                    viewModel.shareQuestionWithCommunity(commentText?.text.toString())

                }
                R.id.friends_radiobutton -> {
                    viewModel.shareQuestionWithFriend(
                        commentText?.text.toString(),
                        selectedFriendIds
                    )
                }
            }
        }
        // Runs on every Done path with a comment, including the no-option case.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object ShareQuestionFactory {
        /**
         * Builds the dialog without an arguments bundle; its state comes only from user input and
         * the shared view model.
         */
        fun newInstance(): ShareQuestionDialogFragment {
            return ShareQuestionDialogFragment()
        }

    }
}
