// Stand-in for Jetpack Compose ui's Modifier.clip (accepted and ignored).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = this
