package reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures a generic type: `object : TypeHolder<List<X>>() {}.type`.
 */
abstract class TypeHolder<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
