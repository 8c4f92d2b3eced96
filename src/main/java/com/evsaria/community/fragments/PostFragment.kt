/*
 * Shows one post and its comments through PostFragmentViewModel. The post id and the comment id
 * come in as arguments and start loadPost and launchComment. CommentAdapter gets two listeners:
 * this fragment for comment rows and postActions for the post at the head of the list. LiveData
 * fills the list, sets the header's flag, stops the refresh spinner and clears the input.
 * Scrolling to the end asks for older comments, and a swipe asks for recent ones.
 */
package com.evsaria.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SwipeRefreshListBinding
import app.feed.model.Comment
import app.feed.model.Post
import com.evsaria.R
import com.evsaria.community.adapter.CommentAdapter
import com.evsaria.util.BaseFragment
import model.BasePost
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One post with its comments under it: the post heads the list, comments page in as the list
 * scrolls, and the box at the bottom adds a comment. Opened for a comment (from a notification),
 * it goes on to that comment's replies.
 */
class PostFragment : BaseFragment(), CommentAdapter.CommentListener {
    private lateinit var binding: SwipeRefreshListBinding

    override val viewModel by viewModel<PostFragmentViewModel>()

    private val adapter = CommentAdapter()

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_COMMENT_ID = "EXTRA_COMMENT_ID"

        // A commentId below 0 means no comment to open, because onViewCreated ignores such values.
        fun newInstance(id: Long, commentId: Long) = PostFragment().also {
            it.arguments = Bundle().apply {
                putLong(EXTRA_ID, id)
                putLong(EXTRA_COMMENT_ID, commentId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadPost(requireArguments().getLong(EXTRA_ID))
        // A missing key reads as -1; 0 and above count. Example: with a commentId of 7,
        // launchComment(7) runs and the stored value becomes -1. The arguments bundle is kept when
        // the view is created again, so the overwrite is what stops a second launch.
        requireArguments().getLong(EXTRA_COMMENT_ID, -1).takeIf { it >= 0 }?.let {
            // Shown once; coming back to this screen stays on the post
            requireArguments().putLong(EXTRA_COMMENT_ID, -1)
            viewModel.launchComment(it)
        }

        // The cast picks the setListener overload for comment rows; the next line sets the one for
        // the post.
        adapter.setListener(this as CommentAdapter.CommentListener)
        adapter.setListener(postActions)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.listRecyclerView.layoutManager = layoutManager
        binding.listRecyclerView.adapter = adapter
        binding.listRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) viewModel.fetchOldComments()
            }
        })

        // A null post is skipped, so the header keeps the last post it was given.
        viewModel.post.observe(viewLifecycleOwner, Observer { post -> post?.let { adapter.setPost(it) } })
        viewModel.comments.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        viewModel.adminStatus.observe(viewLifecycleOwner, Observer { isAdmin ->
            adapter.allowComments = isAdmin
            // Without this call, the header would not be bound again and would keep showing the
            // old flag.
            adapter.notifyHeaderChanged()
        })
        viewModel.onRecentPosts.observe(viewLifecycleOwner, Observer { binding.swipeRefreshLayout.isRefreshing = false })
        // The input is cleared only when the view model reports completion, not when Send is
        // tapped.
        viewModel.completionLiveData.observe(viewLifecycleOwner, Observer { binding.emptyStateView.messageInput.text = null })

        binding.toolbar.navBackImageView.setOnClickListener { requireActivity().finish() }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.fetchRecentComments(false) }
        // Sends the Editable as it stands; an empty box is still sent.
        binding.emptyStateView.sendButton.setOnClickListener { viewModel.addComment(binding.emptyStateView.messageInput.text) }
    }

    // CommentAdapter's listener names stand for the row actions of ItemCommentBindingExtensionKt.bind
    override fun onCommentClick(comment: Comment) = viewModel.onLikeClicked(comment)

    override fun onReply(comment: Comment, message: String) = viewModel.onReportClicked(comment, message)

    override fun onCommentEdit(comment: Comment) = viewModel.onDeleteClicked(comment)

    override fun onItemClick(item: Comment) = viewModel.onItemClicked(item)

    override fun onCommentShare(comment: Comment) {}

    override fun onCommentLike(comment: Comment) = viewModel.onBlockClicked(comment)

    // The post heading the list: PostAdapter's listener names, as in CommunityFragment
    private val postActions = object : CommentAdapter.CommentActionListener {
        override fun onPostClick(post: Post) = viewModel.onLikeClicked(post)

        override fun onPostEdit(post: Post) = viewModel.onShareClicked(post)

        override fun onPostComment(post: Post, reply: String) = viewModel.onReportClicked(post, reply)

        override fun onPostDelete(post: Post) = viewModel.onDeleteClicked(post)

        override fun onLinkClick(link: String) = viewModel.onLinkClicked(link)

        override fun onPostReport(post: Post) = viewModel.onPinPostClicked(post)

        override fun onAttachmentClick(media: BasePost) {}

        override fun onPostShare(post: Post) = viewModel.onBlockClicked(post)
    }
}
