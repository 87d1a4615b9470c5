// Stand-in for Jetpack Compose's CompositionLocal (minified name; the readable CompositionLocal is this type).
package unnamed

open class lp1<T>(private val defaultFactory: () -> T) {
    internal val defaultValue: T get() = defaultFactory()

    @Suppress("UNCHECKED_CAST")
    val current: T get() = androidx.compose.runtime.currentComposer.j(this) as T
}
