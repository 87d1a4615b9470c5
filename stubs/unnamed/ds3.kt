// Stand-in for Compose's LazyItemScope (minified name).
package unnamed

interface ds3
