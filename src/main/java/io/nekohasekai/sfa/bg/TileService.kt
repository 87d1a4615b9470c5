/*
 * Reflects the core's running flag on the quick-settings tile while the system listens, and
 * toggles the core on a tap. onStartListening starts one collector of BoxService.running, and
 * onStopListening or onDestroy cancels it. A tap while running stops the core at once; otherwise
 * the stored location choice is applied and the core is started in the main scope, and any failure
 * shows as a toast.
 */
package io.nekohasekai.sfa.bg

import android.service.quicksettings.Tile
import android.widget.Toast
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.servers.ServerCatalog
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The quick-settings tile: shows whether the VPN runs and connects or disconnects on a tap. */
class TileService : android.service.quicksettings.TileService() {
    private val scope = MainScope()
    private var listening: Job? = null

    override fun onStartListening() {
        // Cancels a collector left from an earlier listen, so only one collector updates the tile.
        listening?.cancel()
        listening = scope.launch {
            BoxService.running.collect { on ->
                val tile = qsTile ?: return@collect
                tile.state = if (on) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
                tile.updateTile()
            }
        }
    }

    override fun onStopListening() {
        listening?.cancel()
        listening = null
    }

    override fun onClick() {
        if (BoxService.running.value) {
            BoxService.stop()
            return
        }
        // Connects like the home screen: the current selection becomes the profile, then it runs.
        scope.launch {
            try {
                ServerCatalog.applySelection(applicationContext)
                BoxService.start()
            } catch (e: Exception) {
                // A failure in either applySelection or start ends up here, so the tile itself
                // never changes state on a failed connect.
                Toast.makeText(
                    applicationContext,
                    getString(R.string.home_connect_error, e.message ?: e.toString()),
                    Toast.LENGTH_LONG,
                ).show()
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
