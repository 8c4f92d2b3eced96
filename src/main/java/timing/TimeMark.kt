package timing

/**
 * A point in time read from a time source ([AbstractTimeSource.markNow]).
 */
abstract class TimeMark
