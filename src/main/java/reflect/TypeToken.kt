package reflect

/**
 * Gson's type token under the package its callers name.
 */
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
