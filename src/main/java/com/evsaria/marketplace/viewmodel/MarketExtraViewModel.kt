/*
 * View model that adds no state or methods beyond what BaseViewModel provides.
 */
package com.evsaria.marketplace.viewmodel

import com.evsaria.core.util.BaseViewModel

class MarketExtraViewModel : BaseViewModel() {
}
