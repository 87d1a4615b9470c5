// Stand-in for Compose's Updater.set (M) and the post-key-hash node update (I) under one minified name.
package unnamed

import androidx.compose.runtime.Composer

object en5 {
    // sets a property of the node being emitted through one of the oq1 setters
    @JvmStatic
    fun M(composer: Composer, setter: (Any?, Any?) -> Any?, value: Any?) {
        setter.invoke((composer as gs2).currentNode, value)
    }

    @JvmStatic
    fun I(composer: Composer) {
    }

    // a line's text directions (editor, merged here by R8): one left-to-right run from 0 over the line's length
    @JvmStatic
    fun g(line: Any?): yh1 = yh1(longArrayOf(fd3.H(0, 0)), (line as d21.Line).Y)
}
