// Stand-in for Compose's Painter (minified name; readable Painter is a typealias).
package unnamed

abstract class j15
