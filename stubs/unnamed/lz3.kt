// Stand-in for material3's ListItemColors (minified name; readable ListItemColors is a typealias); colours are ignored.
package unnamed

class lz3
