// Stand-in for Jetpack Compose's PersistentCompositionLocalMap (minified name): the locals in force at a node.
package unnamed

import androidx.compose.runtime.CompositionLocal

class p55(val values: Map<CompositionLocal<*>, Any?>) : LocalsMap
