// Stand-in for Jetpack Compose's rememberComposableLambda (minified name): a remembered lt0 whose block is refreshed each pass.
package unnamed

import androidx.compose.runtime.Composer

object mt0 {
    @JvmStatic
    fun M(key: Int, block: Any, composer: Composer): lt0 {
        val c = composer as gs2
        val old = c.K()
        if (old is lt0) {
            old.block = block
            return old
        }
        val lambda = lt0(block, true, key)
        c.g0(lambda)
        return lambda
    }
}
