/*
 * Checks that the quick settings tile follows the core. The tile is inactive after
 * onStartListening, and clicks take it to active and back. A click with no servers published gives
 * a toast instead of starting the core. Each state is awaited with waitUntil because the tile's
 * state changes after the click returns.
 */
package io.nekohasekai.sfa.bg

import android.service.quicksettings.Tile
import io.nekohasekai.sfa.AppTest
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class TileServiceTest : AppTest() {
    @Test
    fun tileFollowsTheCoreAndConnectsOrDisconnects() {
        signedIn()
        val tile = Robolectric.buildService(TileService::class.java).create().get()
        tile.onStartListening()
        waitUntil { tile.qsTile.state == Tile.STATE_INACTIVE }

        // A tap connects, as home's Connect does.
        tile.onClick()
        waitUntil { tile.qsTile.state == Tile.STATE_ACTIVE }

        tile.onClick()
        waitUntil { tile.qsTile.state == Tile.STATE_INACTIVE }
        assertFalse(BoxService.running.value)

        // Nothing to connect to: a toast says why, the core stays off.
        publish { it.put("links", JSONArray()) }
        // publish raises the list's version, so the app has already taken the empty links before
        // this click.
        tile.onClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Could not connect: No servers are online right now", ShadowToast.getTextOfLatestToast())
        assertFalse(BoxService.running.value)
    }
}
