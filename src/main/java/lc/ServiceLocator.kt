package lc

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

/**
 * Looks things up in the Koin container that BaseApplication starts.
 */
object ServiceLocator {

    @JvmStatic
    @JvmOverloads
    fun <T : Any> get(cls: Class<T>, qualifier: Qualifier? = null, params: ParametersDefinition? = null): T =
        KoinJavaComponent.get(cls, qualifier, params)

    @JvmStatic
    fun <T : Any> inject(cls: Class<T>): Lazy<T> = KoinJavaComponent.inject(cls)
}
