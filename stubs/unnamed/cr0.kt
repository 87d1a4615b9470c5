// Stand-in for Compose's MeasurePolicy (minified name): only the kind of layout it makes (its node kind) is kept.
package unnamed

open class cr0(val kind: String)
