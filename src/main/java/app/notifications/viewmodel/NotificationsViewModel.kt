/*
 * Serves a paged list of notifications that follows the current request type. Setting a type
 * through setRequestType makes the switchMap in getNotifications run loadNotifications again,
 * which picks a repository source and pages it five items at a time. Until a type is set, the
 * returned LiveData emits nothing.
 */
package app.notifications.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.evsaria.core.util.BaseViewModel
import com.evsaria.notifications.data.entity.Notification
import com.evsaria.repository.repo.NotificationRepository

class NotificationsViewModel(
    private val notificationRepository: NotificationRepository
): BaseViewModel() {

    private val _requestType = MutableLiveData<String>()

    private fun loadNotifications(requestType: String?): LiveData<PagedList<Notification>> {
        val dataSource: DataSource.Factory<Int, Notification> = when {
            // A null or empty type, or NO_FILTER in any letter case such as "all", selects every
            // notification; any other value is passed on as a filter.
            requestType.isNullOrEmpty() || requestType.equals(NO_FILTER, true) -> notificationRepository.getAllNotifications()
            else -> notificationRepository.getNotificationsPaged(requestType)
        }
        return dataSource.toLiveData(5)
    }

    fun markAsRead(types: Array<String>) {
        notificationRepository.resetCountsFor(types)
    }

    /**
     * Each call builds a new switchMap LiveData, so observers should keep one result rather than
     * call this again.
     */
    fun getNotifications() = Transformations.switchMap(_requestType, ::loadNotifications)

    fun reloadNotifications() {
        notificationRepository.fetchNotifications(1)
    }

    fun setRequestType(requestType: String) {
        _requestType.value = requestType
    }

    companion object {
        private const val NO_FILTER = "All"
    }

}
