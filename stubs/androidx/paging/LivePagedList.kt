// Stands in for androidx.paging:paging-runtime-ktx 2.x (toLiveData), not served; builds on paging-runtime's LivePagedListBuilder.
package androidx.paging

import androidx.lifecycle.LiveData

/** Pages of [pageSize] items from this factory's data sources, as LiveData. */
fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(pageSize: Int): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, pageSize).build()
