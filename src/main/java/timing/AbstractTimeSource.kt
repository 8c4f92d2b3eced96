/*
 * Base for sources that return a raw long reading through read(). markNow captures one reading,
 * together with the source and a zero offset, as a mark.
 */
package timing

import java.util.concurrent.TimeUnit

public abstract class AbstractTimeSource(unit: TimeUnit) {

    protected abstract fun read(): Long

    public open fun markNow(): TimeMark {
        return TimeMarkImpl(read(), this, TimeValue.zero())
    }

    private class TimeMarkImpl(startedAt: Long, source: AbstractTimeSource, offset: TimeValue) : TimeMark()
}
