/*
 * A Qualifier with a fixed value, so every RootKey equals every other RootKey and shares its hash
 * and string form.
 */
package app.key

class RootKey : Qualifier {
    override val value: String = "-Root-"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is RootKey && value == other.value) return true
        return false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
