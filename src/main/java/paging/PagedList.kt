/*
 * Lets any list become a PagedList, fifty items per page unless told otherwise.
 */
package paging

import androidx.paging.PagedList

fun <T> List<T>.toPagedList(pageSize: Int = 50): PagedList<T> =
    ListPositionalDataSource(this).toPagedList(pageSize)
