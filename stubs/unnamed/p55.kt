// Stand-in for Jetpack Compose's PersistentCompositionLocalMap (minified name): the locals in force at a node.
package unnamed

class p55(val values: Map<lp1<*>, Any?>) : LocalsMap
