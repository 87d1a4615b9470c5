// Stand-in for Jetpack Compose's Modifier.Companion (minified name): qf4.a is the empty modifier.
package unnamed

import androidx.compose.ui.Modifier

class qf4 private constructor() : Modifier {
    override fun then(other: Modifier): Modifier = other

    companion object {
        @JvmField
        val a = qf4()
    }
}
