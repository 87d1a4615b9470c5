// Stand-in for the class of Jetpack Compose's Composer.Empty (minified name).
package unnamed

class fw0 : EmptyMarker {
    override fun toString() = "Empty"
}
