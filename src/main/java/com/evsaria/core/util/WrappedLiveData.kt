/*
 * Stores each value wrapped in a ConsumableValue while letting callers set and read the bare
 * value; reads go through peek on the wrapper.
 */
package com.evsaria.core.util

import androidx.lifecycle.MutableLiveData

open class WrappedLiveData<T> : MutableLiveData<ConsumableValue<T?>> {

    constructor() : super()

    constructor(value: T) : super(ConsumableValue(value))

    fun setWrappedValue(value: T?) {
        // Each set wraps a new ConsumableValue, null included.
        super.setValue(ConsumableValue(value))
    }

    fun getWrappedValue(): T? {
        // Returns null when no wrapper has been set.
        return this.value?.peek()
    }

    /**
     * The JvmName keeps these accessors from clashing with the explicit getWrappedValue and
     * setWrappedValue methods on the JVM.
     */
    var wrappedValue: T?
        @JvmName("wrappedValue") get() = getWrappedValue()
        @JvmName("wrappedValue") set(value) = setWrappedValue(value)
}
