package com.evsaria.notifications.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.ToolbarListBinding
import app.notifications.adapter.NotificationListAdapter
import app.notifications.viewmodel.NotificationsViewModel
import com.evsaria.R
import com.evsaria.notifications.data.entity.Notification
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The notification inbox (bottom navigation tab): the notifications stored on the device, which
 * the view model refreshes from the server, newest first. A tap is handed to the host activity.
 */
class NotificationsFragment : BaseFragment() {

    /** The host's answers to a tapped notification (NotificationListAdapter calls these). */
    interface OnFragmentInteractionListener {
        fun onRefreshRequested()
        fun onNotificationSelected(notification: Notification)
        fun onDismissRequested()
        fun onSubscriptionRequested(typeOfNotification: String, data: Map<String, String>)
        fun onEventTriggered(typeOfNotification: String, data: Map<String, String>)
    }

    override val viewModel: NotificationsViewModel by viewModel()

    private lateinit var binding: ToolbarListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_tab, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.toolbar.title = getString(R.string.notifications_title)
        // a tab of Home: its app bar has no back arrow
        binding.toolbar.navBackImageView.visibility = View.GONE
        val emptyView = view.findViewById<TextView>(R.id.empty_details_view)
        emptyView.setText(R.string.no_notifications)
        val adapter = NotificationListAdapter(activity as? OnFragmentInteractionListener)
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = adapter
        viewModel.getNotifications().observe(viewLifecycleOwner) { notifications ->
            adapter.submitList(notifications)
            emptyView.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.setRequestType("All")
        viewModel.reloadNotifications()
        viewModel.markAsRead(arrayOf("All"))
    }
}
