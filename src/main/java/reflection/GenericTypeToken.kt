package reflection

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures the type argument of a subclass (class XToken : GenericTypeToken<X>()) for Gson's
 * fromJson, generic arguments included.
 */
abstract class GenericTypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
