// Stand-in for Jetpack Compose's RecomposeScopeImpl (minified name); d holds the restart lambda (kept, never needed: every pass runs from the root).
package unnamed

class mn5 {
    @JvmField
    var d: ((Any?, Any?) -> Any?)? = null
}
