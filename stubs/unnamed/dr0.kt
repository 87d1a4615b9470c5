// Stand-in for Compose's ColumnScope (minified name).
package unnamed

interface dr0
