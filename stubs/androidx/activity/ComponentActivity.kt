// Stand-in for androidx.activity's ComponentActivity: a plain Activity whose Compose content (setContent) is disposed with it and whose rememberSaveable values go into its saved state.
package androidx.activity

import android.app.Activity
import android.os.Bundle
import androidx.compose.standin.ComposeHost

open class ComponentActivity : Activity() {
    internal var restoredComposeState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        restoredComposeState = savedInstanceState?.getBundle(COMPOSE_STATE)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ComposeHost.of(this)?.let { outState.putBundle(COMPOSE_STATE, it.composer.saveState()) }
    }

    override fun onDestroy() {
        ComposeHost.of(this)?.dispose()
        super.onDestroy()
    }

    private companion object {
        const val COMPOSE_STATE = "androidx.compose.standin.state"
    }
}
