// Stand-in for Compose's TextStyle (minified name; readable TextStyle is a typealias); styling is ignored.
package unnamed

class u47
