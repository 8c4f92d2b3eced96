/*
 * Builds one Koin module for messaging: each listed view model is registered as a factory with no
 * constructor arguments, and a contacts source is registered once as a singleton. The private
 * module value is built at initialisation and exposed only through the getter below, which the
 * app's Koin setup can load.
 */
package com.evsaria.messaging.koin

import com.evsaria.messaging.CreateGroupFragmentViewModel
import com.evsaria.messaging.EditGroupFragmentViewModel
import com.evsaria.messaging.MessagingFragmentViewModel
import com.evsaria.messaging.NewGroupFragmentViewModel
import com.evsaria.messaging.NewMessageFragmentViewModel
import com.evsaria.messaging.SelectContactsFragmentViewModel
import com.evsaria.messaging.dialog.SyncContactsViewModel
import com.evsaria.messaging.viewmodel.ChatRoomActivityViewModel
import com.evsaria.messaging.viewmodel.ChatRoomFragmentViewModel
import com.evsaria.messaging.viewmodel.GroupChatRoomActivityViewModel
import com.evsaria.messaging.viewmodel.QiscusInitViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val messagingViewModelModule: Module = module {
    // A factory gives a fresh instance on every resolution, so no two callers share view model
    // state.
    factory { ChatRoomActivityViewModel() }
    factory { ChatRoomFragmentViewModel() }
    factory { CreateGroupFragmentViewModel() }
    factory { EditGroupFragmentViewModel() }
    factory { GroupChatRoomActivityViewModel() }
    factory { MessagingFragmentViewModel() }
    factory { NewGroupFragmentViewModel() }
    factory { NewMessageFragmentViewModel() }
    factory { QiscusInitViewModel() }
    factory { SelectContactsFragmentViewModel() }
    factory { SyncContactsViewModel() }

    // The phone's contacts, read by the contact sync worker
    single { phonebook.ContactsSource(get()) }
}

/**
 * Returns the same Module object on every call.
 */
fun getMessagingViewModelModule(): Module {
    return messagingViewModelModule
}
