// Stand-in for foundation's Arrangement holder (minified name): yp.c is Arrangement.Top.
package unnamed

import androidx.compose.foundation.layout.Arrangement

object yp {
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}
