// Stand-in for Compose's ImageBitmap (minified name; readable ImageBitmap is a typealias).
package unnamed

interface j93
