package reflect

/**
 * Gson's type token under the package its callers name.
 */
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>

/**
 * Gson's type token under the name the push handlers give it.
 */
typealias TypeReference<T> = com.google.gson.reflect.TypeToken<T>
