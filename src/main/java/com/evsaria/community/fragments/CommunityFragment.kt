/*
 * Shows the feed of CommunityFragmentViewModel in a RecyclerView and sends taps and gestures back
 * to that view model. Its posts LiveData fills the adapter and the empty view. Scrolling to the
 * end asks for older posts, and a swipe or an auto-refresh signal asks for recent ones; the
 * refresh spinner stops when onRecentPosts emits. The communities list is kept in a field so the
 * toolbar title can offer it as a picker. Notification arguments are read only after every
 * observer is attached.
 */
package com.evsaria.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FragmentCommunityBinding
import app.feed.model.Community
import app.feed.model.Post
import com.evsaria.R
import com.evsaria.community.adapter.PostAdapter
import com.evsaria.util.BaseFragment
import model.BasePost
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Community tab of the home screen: the feed of the chosen community (all of the user's
 * communities at first), pulled to refresh, paged back at the bottom, with a button to write a
 * post. A community notification opens its post.
 */
class CommunityFragment : BaseFragment(), PostAdapter.PostActionListener {
    /**
     * Set in onCreateView; being lateinit, it throws if read before then.
     */
    private lateinit var binding: FragmentCommunityBinding

    override val viewModel by viewModel<CommunityFragmentViewModel>()

    /**
     * Lives as long as the fragment, not the view, and gets a whole new list on each posts
     * emission.
     */
    private val adapter = PostAdapter()
    /**
     * Latest list from getCommunities; until the first emission it is empty, and chooseCommunity
     * then opens a dialog with no items.
     */
    private var communities: List<Community> = emptyList()

    companion object {
        private const val EXTRA_EVENT_TYPE = "EXTRA_EVENT_TYPE"
        private const val EXTRA_DATA = "EXTRA_DATA"

        // The data map is put in as Serializable, which HashMap is, and handleNotification reads
        // it back under the same key.
        fun newInstance(eventType: String? = null, data: HashMap<String, String>? = null) = CommunityFragment().also {
            it.arguments = Bundle().apply {
                putString(EXTRA_EVENT_TYPE, eventType)
                putSerializable(EXTRA_DATA, data)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setListener(this)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.postsRecyclerView.layoutManager = layoutManager
        binding.postsRecyclerView.adapter = adapter
        // Called on every scroll event, so fetchOldPosts may run several times in a row while the
        // last row stays in sight.
        binding.postsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The last row in sight asks for the page before the oldest stored post
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) viewModel.fetchOldPosts()
            }
        })

        // Tied to viewLifecycleOwner, so the observers go away with the view and are added fresh
        // when it is created again.
        viewModel.posts.observe(viewLifecycleOwner, Observer { posts ->
            adapter.submitList(posts)
            // Also shows the empty view after a refresh that returns no posts.
            binding.emptyView.root.isVisible = posts.isEmpty()
        })
        viewModel.getCommunities().observe(viewLifecycleOwner, Observer { communities = it })
        // Any emission stops the spinner, whatever its value.
        viewModel.onRecentPosts.observe(viewLifecycleOwner, Observer { binding.swipeRefreshLayout.isRefreshing = false })
        // Uses the same call as a pull to refresh.
        viewModel.onAutoRefresh.observe(viewLifecycleOwner, Observer { viewModel.fetchRecentPosts(false) })

        binding.toolbar.labelText.setText(R.string.community)
        // a tab of Home: its app bar has no back arrow
        binding.toolbar.navBackImageView.isVisible = false
        binding.toolbar.labelText.setOnClickListener { chooseCommunity() }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.fetchRecentPosts(false) }
        binding.floatingButton.setOnClickListener { viewModel.onAddPostClicked() }

        // The arguments are left in place, so this runs again each time the view is created.
        handleNotification()
    }

    private fun handleNotification() {
        @Suppress("UNCHECKED_CAST")
        val data = arguments?.getSerializable(EXTRA_DATA) as? HashMap<String, String> ?: return
        // Example: {"post_id":"42"} calls handleNotification(42, null), and {"post_id":"x"} does
        // nothing; a comment_id that is not a number becomes null.
        val postId = data["post_id"]?.toLongOrNull() ?: return
        viewModel.handleNotification(postId, data["comment_id"]?.toLongOrNull())
    }

    private fun chooseCommunity() {
        // A snapshot, so the index in the click callback points into the list the dialog shows
        // even if the field changes while it is open.
        val list = communities
        AlertDialog.Builder(requireContext())
            .setItems(list.map { it.communityName }.toTypedArray()) { _, which ->
                viewModel.setCommunity(list[which])
                // The label is also the tap target, so it shows the chosen community from then on.
                binding.toolbar.labelText.text = list[which].communityName
            }
            .show()
    }

    // PostAdapter's listener names stand for the row actions of ItemPostBindingExtensionKt.bind
    override fun onPostClick(post: Post) = viewModel.onLikeClicked(post)

    override fun onPostEdit(post: Post) = viewModel.onShareClicked(post)

    override fun onPostComment(post: Post, reply: String) = viewModel.onReportClicked(post, reply)

    override fun onPostDelete(post: Post) = viewModel.onDeleteClicked(post)

    override fun onLinkClick(link: String) = viewModel.onLinkClicked(link)

    override fun onItemClick(item: Post) = viewModel.onItemClicked(item)

    override fun onPostReport(post: Post) = viewModel.onPinPostClicked(post)

    override fun onAttachmentClick(media: BasePost) {}

    override fun onPostShare(post: Post) = viewModel.onBlockClicked(post)
}
