/*
 * Hosts the whole UI in one Compose tree. A saveable flag picks the home screen or the servers
 * screen inside one shared scaffold, and home's onOpenServers sets that flag.
 */
package io.nekohasekai.sfa.compose

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import io.nekohasekai.sfa.compose.topbar.ScreenScaffold
import io.nekohasekai.sfa.servers.HomeScreen
import io.nekohasekai.sfa.servers.ServersScreen

/** The app's one activity: home (which asks for the login first) and the servers screen. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                // rememberSaveable keeps the choice across activity recreation, such as a
                // rotation.
                var showServers by rememberSaveable { mutableStateOf(false) }
                // Back only goes from servers to home; on home it is disabled, so the system
                // handles it.
                BackHandler(enabled = showServers) { showServers = false }
                ScreenScaffold {
                    if (showServers) ServersScreen(showTopBar = true) else HomeScreen(onOpenServers = { showServers = true })
                }
            }
        }
    }
}
