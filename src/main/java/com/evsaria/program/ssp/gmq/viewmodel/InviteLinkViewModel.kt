/*
 * Feeds the challenge invite screen: bindArgs posts the challenge's invite link, which may be
 * null, to inviteLinkLive. It also keeps the args so that shareInvite can pass the same challenge
 * to the share direction. shareInvite must follow bindArgs because args is lateinit.
 */
package com.evsaria.program.ssp.gmq.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.program.ssp.gmq.fragment.ChallengeInviteFragmentArgs
import com.evsaria.program.ssp.gmq.fragment.ChallengeInviteFragmentDirections

class InviteLinkViewModel : BaseViewModel() {

    private val inviteLink = MutableLiveData<String?>()
    val inviteLinkLive: LiveData<String?>
        get() = inviteLink.asLiveData()
    private lateinit var args: ChallengeInviteFragmentArgs

    private fun postInviteLink(link: String?) {
        // postValue hands the value to the main thread, so observers receive it later rather than
        // during this call.
        inviteLink.postValue(link)
    }

    fun bindArgs(args: ChallengeInviteFragmentArgs) {
        postInviteLink(args.challenge.inviteLink)
        this.args = args
    }

    fun shareInvite() {
        navigate(ChallengeInviteFragmentDirections.actionShare(args.challenge))
    }

}
