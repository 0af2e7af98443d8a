/*
 * A Qualifier keyed by a class. Equality and hash use the KClass, while the value and the q:'...'
 * string use the name computed once by nameOf.
 */
package app.key

import app.reflect.nameOf
import kotlin.reflect.KClass

class TypeKey(val type: KClass<*>) : Qualifier {
    private val typeName: String = nameOf(type)
    override val value: String
        get() = typeName

    override fun toString(): String {
        return "q:'$typeName'"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is TypeKey && type == other.type) return true
        return false
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }
}
