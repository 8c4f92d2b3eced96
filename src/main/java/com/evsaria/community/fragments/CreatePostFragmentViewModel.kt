/*
 * Collects the comment text, an optional image and a target community for a new post, then sends
 * them as one request through the community repository. Communities come as LiveData from the
 * local DAO, and the first one becomes the default selection when none is chosen yet. Choosing an
 * image stores its Uri and pushes it to a preview LiveData. Share checks the text and the
 * community id, Base64-encodes the text and image, then adds the post, hides loading and closes
 * the screen inside launchRequest.
 */
package com.evsaria.community.fragments

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.getMimeType
import com.evsaria.core.util.extensions.getBase64Image
import com.evsaria.repository.local.GroupDAO
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.CommunityRepository
import app.feed.model.Community
import app.feed.model.CreatePostRequest
import org.koin.core.inject
import user.User

class CreatePostFragmentViewModel : BaseViewModel() {

    private val authRepo: AuthRepository by inject()
    private val communityRepository: CommunityRepository = CommunityRepository

    private val communityDao: GroupDAO by inject()

    /**
     * Written by setSelectedCommunity and onCommunitySelected, and filled with a default by the
     * communities mapping; read by onShareClicked.
     */
    var selectedCommunityId: Long? = null
        private set

    /**
     * Kept apart from the preview LiveData so onShareClicked can read it directly; null means the
     * post goes out without an image.
     */
    private var imageUri: Uri? = null

    fun getCommunitiesLiveData(): LiveData<List<Community>> {
        // The mapping runs on each emission while observed, and only fills an empty selection:
        // with ids [7, 9] and nothing chosen it picks 7, and a later emission never overrides it.
        return Transformations.map(communityDao.liveAll()) { list ->
            val communities = list.orEmpty()
            if (selectedCommunityId == null) selectedCommunityId = communities.firstOrNull()?.id
            communities
        }
    }

    private val imageUriLiveData = MutableLiveData<Uri>()

    val previewImageUri: LiveData<Uri>
        get() = imageUriLiveData

    fun getUserLiveData(): LiveData<User> = Transformations.map(authRepo.getUserLiveData()) { it }

    /**
     * Unlike onCommunitySelected, this also starts a repository fetch of the user's communities.
     */
    fun setSelectedCommunity(selectedCommunityId: Long?) {
        this.selectedCommunityId = selectedCommunityId
        fetchUserCommunities()
    }

    fun onShareClicked(text: CharSequence?) {
        when {

            // Whitespace-only text counts as blank, so no request is made.
            text.isNullOrBlank() -> showToast(getString(R.string.please_enter_a_comment))


            // A null or negative id falls to the "does not belong" toast; for example, -1 skips
            // the request.
            selectedCommunityId != null && selectedCommunityId!! >= 0L -> {
                showLoading()

                val commentText = text.toString()

                val uri = imageUri
                // If encoding gives null, the check below falls back to a text-only post.
                val postPart = uri?.getBase64Image(getContext())


                if (uri != null && postPart != null)
                    makeRequest(commentText, selectedCommunityId!!,
                        postPart = postPart,
                        mimeType = uri.getMimeType(getContext()) ?: "image")
                else
                    makeRequest(commentText, selectedCommunityId!!)
            }
            else -> showToast(getString(R.string.sorry_user_does_not_belong_to_any_community))
        }
    }

    fun onCommunitySelected(community: Community?) {
        if (community == null)
            showToast(getString(R.string.sorry_community_does_not_exist))
        else
            selectedCommunityId = community.id
    }

    /**
     * Passing null clears both the pending image and the preview.
     */
    fun onImageSelected(uri: Uri?) {
        imageUri = uri
        imageUriLiveData.value = imageUri
    }

    private fun makeRequest(
        text: String?,
        communityId: Long,
        postPart: String? = null,
        mimeType: String? = null
    ) {
        launchRequest {
            val accessToken = authRepo.getAccessToken()

            // The post text is sent Base64-encoded; on failure the raw text is sent
            val encodedText = text?.let {
                // NO_WRAP keeps the output on one line; for example, "hi" becomes "aGk=". A null
                // text is sent as an empty string.
                try {
                    val data = it.toByteArray(charset = Charsets.UTF_8)
                    Base64.encodeToString(data, Base64.NO_WRAP)
                } catch (e: Exception) {
                    it
                }
            } ?: ""
            communityRepository.addPost(
                CreatePostRequest(
                    communityId = communityId,
                    postText = encodedText,
                    accessToken = accessToken,
                    imageBase64 = postPart,
                    imageFormat = mimeType,
                    postType = 1
                )
            )
            // Runs only after addPost returns without throwing.
            hideLoading()
            finishScreen()
        }
    }

    private fun fetchUserCommunities() {
        // The string is passed to launchRequest as a tag for this request.
        launchRequest("fetchUserCommunities") {
            communityRepository.fetchUserCommunities()
        }
    }

}
