// Stand-in for Compose's ImageVector (minified name; readable ImageVector is a typealias): an icon known by its name.
package unnamed

class va3(val name: String) {
    override fun equals(other: Any?) = other is va3 && other.name == name

    override fun hashCode() = name.hashCode()

    override fun toString() = name
}
