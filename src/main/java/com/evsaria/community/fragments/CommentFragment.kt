/*
 * Shows a comment thread in a swipe-refresh list. The fragment loads the thread by post and
 * comment ID. It feeds the header comment and the pages of replies to ReplyAdapter and asks for
 * older replies when the list is scrolled to its end. Refresh, send and the row-menu actions go to
 * CommentFragmentViewModel. Its LiveData ends the refresh spinner and clears the reply box after a
 * reply is added.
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
import app.databinding2.SwipeListBinding
import app.feed.model.Comment
import com.evsaria.R
import com.evsaria.community.adapter.ReplyAdapter
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A comment with its replies: the comment heads the list, replies page in as the list scrolls,
 * and the box at the bottom adds a reply.
 */
class CommentFragment : BaseFragment(), ReplyAdapter.ReplyActions {
    private lateinit var binding: SwipeListBinding

    override val viewModel by viewModel<CommentFragmentViewModel>()

    private val adapter = ReplyAdapter()

    /**
     * The two IDs travel as fragment arguments, so they survive the fragment being recreated.
     */
    companion object {
        private const val EXTRA_POST_ID = "EXTRA_POST_ID"
        private const val EXTRA_COMMENT_ID = "EXTRA_COMMENT_ID"

        // newInstance is the only shown way to set the arguments that onViewCreated requires.
        fun newInstance(postId: Long, commentId: Long) = CommentFragment().also {
            it.arguments = Bundle().apply {
                putLong(EXTRA_POST_ID, postId)
                putLong(EXTRA_COMMENT_ID, commentId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without newInstance; a missing key
        // reads as 0.
        viewModel.load(requireArguments().getLong(EXTRA_POST_ID), requireArguments().getLong(EXTRA_COMMENT_ID))

        // The adapter reports row actions back to this fragment through the overrides below.
        adapter.setListener(this)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a downward scroll that shows the last row asks for more, so upward
                // scrolling never loads pages. The request may repeat while the last row stays
                // visible.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) viewModel.fetchOldComments()
            }
        })

        // A null comment leaves the header as it was.
        viewModel.commentLiveData.observe(viewLifecycleOwner, Observer { comment -> comment?.let { adapter.setComment(it) } })
        viewModel.commentPages.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        // Any emission ends the refresh spinner, whatever its value.
        viewModel.onRecentPosts.observe(viewLifecycleOwner, Observer { binding.swipeRefreshLayout.isRefreshing = false })
        // Clears the reply box once the view model reports that the reply was added.
        viewModel.completionLiveData.observe(viewLifecycleOwner, Observer { binding.loadingOverlay.messageInput.text = null })

        // In the fragment_comment binding, emptyState is the app bar and loadingOverlay the reply box
        binding.emptyState.navBackImageView.setOnClickListener { requireActivity().finish() }
        // The pull-to-refresh action calls fetchRecentComments(false); the spinner stops through
        // onRecentPosts above.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.fetchRecentComments(false) }
        // The raw Editable is sent; the view model decides whether the text is usable.
        binding.loadingOverlay.sendButton.setOnClickListener { viewModel.addComment(binding.loadingOverlay.messageInput.text) }
    }

    // The row actions under CommentAdapter's listener names, as in PostFragment
    override fun onCommentClick(comment: Comment) = viewModel.onLikeClicked(comment)

    /**
     * onReply carries the reason picked from the report menu and forwards it as a report.
     */
    override fun onReply(comment: Comment, message: String) = viewModel.onReportClicked(comment, message)

    /**
     * onCommentEdit forwards to delete.
     */
    override fun onCommentEdit(comment: Comment) = viewModel.onDeleteClicked(comment)

    /**
     * Taps on the row and on share do nothing on this screen.
     */
    override fun onItemClick(item: Comment) {}

    override fun onCommentShare(comment: Comment) {}

    /**
     * onCommentLike forwards to blocking the comment's author.
     */
    override fun onCommentLike(comment: Comment) = viewModel.onBlockClicked(comment)
}
