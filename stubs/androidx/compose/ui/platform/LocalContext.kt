// Stand-in for Jetpack Compose ui's LocalContext: the Context hosting the composition (the Activity).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { throw IllegalStateException("CompositionLocal LocalContext not present") }
