// Stand-in for Compose's RowScope (minified name).
package unnamed

interface oy5
