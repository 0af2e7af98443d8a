/*
 * Holds a mutable threshold and passes only messages at or above it to the subclass's display.
 */
package cc

import org.koin.core.logger.Level

abstract class LeveledLogger(
    var level: Level,
) {
    fun log(level: Level, msg: String) {
        // Koin orders levels DEBUG before INFO, so an INFO threshold drops debug calls.
        if (this.level <= level) {
            display(level, msg)
        }
    }

    abstract fun display(level: Level, msg: String)
    fun debug(msg: String) = log(Level.DEBUG, msg)
    fun info(msg: String) = log(Level.INFO, msg)
    fun isEnabledFor(lvl: Level): Boolean = level <= lvl
}
