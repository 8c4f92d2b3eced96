/*
 * Screen for sharing an existing post into a community with a comment of the user's own.
 * newInstance stores the post id and the community id as JSON strings in the arguments.
 * onViewCreated reads them back with Gson and passes them to the view model before it observes the
 * communities, the user and the post. The community spinner is locked, so its selection only
 * changes through setSelection calls, and its listener forwards each selection to the view model.
 * Close finishes the activity, and Share hands the typed text to the view model.
 */
package com.evsaria.community.fragments

import app.spinner.CommunitySpinnerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evsaria.R
import com.evsaria.community.extension.bindSharedPost
import com.evsaria.core.util.extensions.finishActivity
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.core.util.extensions.toJson
import com.evsaria.util.BaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding2.CreatePostBinding2
import app.media.loadProfileImage
import app.feed.model.Community
import app.feed.model.Post
import org.koin.androidx.viewmodel.ext.android.viewModel
import user.User

class CreateSharedPostFragment : BaseFragment() {
    /**
     * Set in onCreateView; any access before that throws.
     */
    private lateinit var binding: CreatePostBinding2

    override val viewModel by viewModel<CreateSharedPostFragmentViewModel>()

    companion object {
        // Both ids go through toJson so that onViewCreated can parse them back with the Long type
        // tokens.
        fun newInstance(postId: Long, communityId: Long?): CreateSharedPostFragment {
            return CreateSharedPostFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putString("EXTRA_POST_ID", postId.toJson())
                    bundle.putString("EXTRA_COMMUNITY_ID", communityId.toJson())
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_shared_post, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One adapter instance is shared by the spinner and by the communities observer that
        // refills it.
        val adapter = CommunitySpinnerAdapter(requireContext())

        // The post id is force-unwrapped, so a missing argument throws here when the view is
        // created; a null community id is passed on as null.
        viewModel.initPostAndCommunity(
            Gson().fromJson<Long>(arguments!!.getString("EXTRA_POST_ID"), PostIdTypeToken().type)!!,
            Gson().fromJson<Long>(arguments!!.getString("EXTRA_COMMUNITY_ID"), CommunityIdTypeToken().type)
        )

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, not
        // when the fragment is.
        viewModel.getCommunitiesLiveData().observe(viewLifecycleOwner, Observer { list -> populateSpinner(adapter, list) })
        viewModel.getUserLiveData().observe(viewLifecycleOwner, Observer { bindUser(it) })
        // The post stream is wrapped with nonNull() before it reaches bindPost.
        viewModel.getPostLiveData().nonNull().observe(viewLifecycleOwner, Observer { bindPost(it) })

        binding.postHeaderBinding.spinner.apply {
            // The user cannot open the spinner; setSelection in populateSpinner still moves it and
            // fires the listener.
            isEnabled = false
            isClickable = false
            this.adapter = adapter
            onItemSelectedListener = SpinnerItemSelectedListener(adapter, this@CreateSharedPostFragment)
        }

        binding.appBarBinding.navBackImageView.apply {
            setImageResource(R.drawable.ic_close)
            setOnClickListener { onCloseClicked() }
        }

        // The toolbar's action button is shown and relabelled as the share action.
        binding.appBarBinding.navButton.apply {
            visibility = View.VISIBLE
            setText(R.string.share)
            setOnClickListener { onShareClicked() }
        }

    }

    /**
     * Replaces the items on each emission and then reselects by id. For example, if the selected
     * id 9 sits at position 1, setSelection(1, true) is called. If positionOfId gives no position,
     * the spinner keeps its current selection.
     */
    private fun populateSpinner(
        spinnerAdapter: CommunitySpinnerAdapter,
        list: List<Community>
    ) {
        spinnerAdapter.setItems(list)

        // Select the currently chosen community by id
        viewModel.selectedCommunityId?.let { id ->
            spinnerAdapter.positionOfId(id)?.let { position ->
                binding.postHeaderBinding.spinner.setSelection(position, true)
            }
        }
    }

    private fun bindUser(user: User) {
        binding.postHeaderBinding.avatarImage.loadProfileImage(user.profileImage)
        binding.postHeaderBinding.titleView.text = user.name
    }

    private fun bindPost(post: Post) {
        binding.sharedPostBinding.bindSharedPost(post, true)
    }

    private fun onCloseClicked() {
        finishActivity()
    }

    private fun onShareClicked() {
        // The text is passed unchanged; the view model does the blank check.
        viewModel.onShareClicked(binding.editText.text)
    }

    /**
     * Gson reads the generic Long type from this subclass; PostIdTypeToken below does the same.
     */
    private class CommunityIdTypeToken : TypeToken<Long>()

    private class PostIdTypeToken : TypeToken<Long>()

    /**
     * A nested, not inner, class, so it holds the fragment explicitly to reach its view model.
     */
    private class SpinnerItemSelectedListener(
            val adapter: CommunitySpinnerAdapter,
            val fragment: CreateSharedPostFragment
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The item at the chosen position goes straight to the view model's
            // setSelectedCommunity.
            val community = adapter.getItemAt(position)
            fragment.viewModel.setSelectedCommunity(community)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // No behaviour
        }
    }

}

/** The picture and the name the post is written under. */
private val user.User.profileImage: String? get() = profilePicture
/**
 * Both properties are file-private, so these names only resolve inside this file.
 */
private val user.User.name: String get() = displayName
