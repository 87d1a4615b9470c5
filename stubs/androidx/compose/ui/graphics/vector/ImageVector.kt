// Stand-in for Jetpack Compose ui-graphics ImageVector: an icon known by its name.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) {
    override fun equals(other: Any?) = other is ImageVector && other.name == name

    override fun hashCode() = name.hashCode()

    override fun toString() = name
}
