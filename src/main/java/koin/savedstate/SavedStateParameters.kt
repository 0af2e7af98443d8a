/*
 * A request for SavedStateHandle returns the held state, matched by exact class; every other type
 * falls through to the parent lookup among the given values.
 */
package koin.savedstate

import androidx.lifecycle.SavedStateHandle

import koin.parameter.ParametersHolder

import kotlin.reflect.KClass

import org.koin.core.error.DefinitionParameterException

class SavedStateParameters(
    val state: SavedStateHandle,
    values: List<Any>,
) : ParametersHolder(values) {

    @Throws(DefinitionParameterException::class)
    override fun <T : Any> resolveInstance(clazz: KClass<T>): T? {
        if (clazz == SavedStateHandle::class) return state as T
        return super.resolveInstance(clazz)
    }
}
