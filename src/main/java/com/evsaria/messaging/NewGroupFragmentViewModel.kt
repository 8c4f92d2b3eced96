/*
 * Checks that contacts were picked, then opens `CreateGroupActivity` with them and closes the
 * current screen.
 */
package com.evsaria.messaging

import com.evsaria.core.util.BaseViewModel
import com.evsaria.messaging.activity.CreateGroupActivity
import com.evsaria.messaging.dto.Friend

class NewGroupFragmentViewModel : BaseViewModel() {

    fun onNextClicked(selectedItems: List<Friend>) {
        if (selectedItems.isEmpty()) {
            showMessage("Please select contacts")
            return
        }

        // The selected friends are passed into the intent.
        navigateTo { context -> CreateGroupActivity.createIntent(context, selectedItems) }
        closeScreen()
    }

}
