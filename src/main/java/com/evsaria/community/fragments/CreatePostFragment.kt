/*
 * Lets the user write a post for one community and sends it through CreatePostFragmentViewModel.
 * newInstance encodes its arguments as JSON, and onViewCreated decodes them with Gson. The chosen
 * community id reaches the view model before the spinner has items, and populateSpinner selects it
 * again each time the community list arrives. Spinner choices, the picked image and the Share text
 * all go to the view model. The view model's LiveData then drives the spinner, the author header
 * and the image preview.
 */
package com.evsaria.community.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding2.CreatePostBinding
import app.feed.model.Community
import app.media.loadProfileImage
import app.spinner.CommunitySpinnerAdapter
import com.evsaria.R
import com.evsaria.core.util.extensions.toJson
import com.evsaria.util.BaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Writes a new post: the community is picked in the header spinner, the text in the edit box, and
 * a photo may be attached; Share sends it and closes the screen.
 */
class CreatePostFragment : BaseFragment() {
    private lateinit var binding: CreatePostBinding

    override val viewModel by viewModel<CreatePostFragmentViewModel>()

    companion object {
        private const val EXTRA_COMMUNITY_ID = "EXTRA_COMMUNITY_ID"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        // onActivityResult reacts only to this request code.
        private const val REQUEST_IMAGE = 1101

        // Both values are stored as JSON strings so a null survives the Bundle.
        fun newInstance(communityId: Long?, message: String?): CreatePostFragment {
            return CreatePostFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putString(EXTRA_COMMUNITY_ID, communityId.toJson())
                    bundle.putString(EXTRA_MESSAGE, message.toJson())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_post, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A JSON null, or a missing string, decodes to a Kotlin null, so communityId and message
        // are both nullable.
        val communityId = Gson().fromJson<Long>(requireArguments().getString(EXTRA_COMMUNITY_ID), LongTypeToken().type)
        val message = Gson().fromJson<String>(requireArguments().getString(EXTRA_MESSAGE), StringTypeToken().type)
        // The all-programs entry (-1) is no community to post into; the first stored one is used.
        viewModel.setSelectedCommunity(communityId?.takeIf { it >= 0 })
        // The edit box is filled only when a message was passed.
        message?.let { binding.editText.setText(it) }

        // Local to this view; the spinner listener and populateSpinner share it.
        val adapter = CommunitySpinnerAdapter(requireContext())
        binding.footerLayout.spinner.apply {
            this.adapter = adapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Spinner also reports setSelection calls made in code, so the selection made by
                // populateSpinner reaches the view model here too.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    viewModel.onCommunitySelected(adapter.getItemAt(position))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        // Each emission replaces the items and selects the stored id again.
        viewModel.getCommunitiesLiveData().observe(viewLifecycleOwner, Observer { list -> populateSpinner(adapter, list) })
        viewModel.getUserLiveData().observe(viewLifecycleOwner, Observer { user ->
            binding.footerLayout.avatarImage.loadProfileImage(user?.profileImage)
            binding.footerLayout.titleView.text = user?.name
        })
        // A null uri hides the preview card and clears its image.
        viewModel.previewImageUri.observe(viewLifecycleOwner, Observer { uri ->
            binding.cardView.isVisible = uri != null
            binding.imageView.setImageURI(uri)
        })

        // Finishes the whole host activity, not just this fragment.
        binding.headerLayout.navBackImageView.setOnClickListener { requireActivity().finish() }
        binding.headerLayout.navButton.apply {
            visibility = View.VISIBLE
            setText(R.string.share)
            // Sends the Editable as it stands; the fragment does no trimming or checks.
            setOnClickListener { viewModel.onShareClicked(binding.editText.text) }
        }
        binding.secondaryCardView.setOnClickListener {
            // The chosen image comes back to onActivityResult under REQUEST_IMAGE.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE)
        }
        // Reports no image to the view model, the same call a pick makes with a uri.
        binding.iconImageView.setOnClickListener { viewModel.onImageSelected(null) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored, but a successful result with no data still passes null.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) viewModel.onImageSelected(data?.data)
    }

    private fun populateSpinner(adapter: CommunitySpinnerAdapter, list: List<Community>) {
        adapter.setItems(list)
        // With no stored id the spinner keeps its own position. An id that positionOfId cannot
        // find, shown as null or a negative result, selects nothing.
        viewModel.selectedCommunityId?.let { id ->
            adapter.positionOfId(id)?.takeIf { it >= 0 }?.let { binding.footerLayout.spinner.setSelection(it) }
        }
    }

    /**
     * Subclassing TypeToken keeps the generic type, so Gson can read the type at runtime.
     */
    private class LongTypeToken : TypeToken<Long>()

    private class StringTypeToken : TypeToken<String>()
}

/** The picture and the name the post is written under. */
private val user.User.profileImage: String? get() = profilePicture
/**
 * Private to this file; these give the User fields the names used in the user observer.
 */
private val user.User.name: String get() = displayName
