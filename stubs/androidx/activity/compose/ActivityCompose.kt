// Stand-in for androidx.activity-compose: setContent hosts a composition in the Activity; BackHandler registers a back callback.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.standin.ComposeHost

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    ComposeHost.setContent(this, content)
}

/** While enabled, the host's pressBack (with no dialog or sheet shown) calls onBack. */
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    if (enabled) currentComposer.addBackHandler(onBack)
}
