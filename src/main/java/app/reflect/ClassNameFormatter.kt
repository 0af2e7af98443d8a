/*
 * Builds a key string: the class's full name, plus "::" and the qualifier value when present.
 */
package app.reflect

import app.key.Qualifier
import types.TypeNames
import kotlin.reflect.KClass

object ClassNameFormatter {
    @JvmStatic
    fun format(clazz: KClass<*>, qualifier: Qualifier?): String {
        if (qualifier?.value == null) return TypeNames.fullName(clazz)
        return TypeNames.fullName(clazz) + "::" + qualifier?.value
    }
}
