package dates

/**
 * The relative time formatter under the package the comment list names.
 */
typealias RelativeTimeFormatter = timeformat.RelativeTimeFormatter
