/*
 * Keeps two separate triggers, one fired by each navigation button through triggerFirst or
 * triggerSecond. Each trigger is exposed to observers as LiveData of Unit, where the firing, not a
 * value, is what matters.
 */
package com.evsaria.program.ssp.jsp.home

import androidx.lifecycle.LiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData

class JspNavigationViewModel : BaseViewModel() {

  private val firstEvent = RefreshTrigger()
  private val secondEvent = RefreshTrigger()

  fun getFirstEvent(): LiveData<Unit> = firstEvent.asSingleEventLiveData()
  fun getSecondEvent(): LiveData<Unit> = secondEvent.asSingleEventLiveData()

  fun triggerFirst() = firstEvent.emit()
  fun triggerSecond() = secondEvent.emit()

}
