/*
 * Wraps platform Trace sections so calls below API level 18 do nothing, makes TreeSets as an
 * ObjectFactory, and builds Modules from declaration lambdas.
 */
package app.trace

import android.os.Trace
import di.definition.Module
import factory.ObjectFactory
import java.util.TreeSet

object TraceCompat : ObjectFactory {
    @JvmStatic
    fun beginSection(name: String) {
        if (DeviceInfo.sdkVersion >= 18) {
            Trace.beginSection(name)
        }
    }

    @JvmStatic
    fun endSection() {
        if (DeviceInfo.sdkVersion >= 18) {
            Trace.endSection()
        }
    }

    /**
     * Without a comparator, elements must be mutually Comparable.
     */
    override fun createEmptySet(): Any = TreeSet<Any>()

    @JvmStatic
    fun createModule(moduleDeclaration: Module.() -> Unit): Module =
        Module(false, false).apply(moduleDeclaration)
}
