// Stand-in for Jetpack Compose's Composer interface (minified name); gs2 is the one implementation.
package unnamed

interface hw0
