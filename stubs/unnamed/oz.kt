// Stand-in for Compose's Alignment.Horizontal (minified name).
package unnamed

interface oz
