package timing

public fun convert(millis: Long): TimeValue = millisToValue(millis)

// Shifts the amount up and sets the milliseconds flag in the lowest bit.
private fun millisToValue(millis: Long): TimeValue = TimeValue((millis shl 1) + 1)
