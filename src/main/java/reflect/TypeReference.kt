package reflect

import com.google.gson.reflect.TypeToken

/**
 * Captures a generic type for Gson through a subclass (object : TypeReference<List<X>>() {}.type).
 */
abstract class TypeReference<T> : TypeToken<T>()
