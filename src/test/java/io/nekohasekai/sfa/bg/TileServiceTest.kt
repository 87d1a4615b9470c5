package io.nekohasekai.sfa.bg

import android.service.quicksettings.Tile
import io.nekohasekai.libbox.CoreService
import io.nekohasekai.sfa.AppTest
import io.nekohasekai.sfa.servers.ServerList
import io.nekohasekai.sfa.servers.selectServer
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class TileServiceTest : AppTest() {
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun tileFollowsTheCoreAndConnectsOrDisconnects() {
        signedIn()
        selectServer(context, "own:Local Two")
        val tile = Robolectric.buildService(TileService::class.java).create().get()
        tile.onStartListening()
        waitFor { tile.qsTile.state == Tile.STATE_INACTIVE }

        // A tap connects the stored selection, as home's Connect does.
        tile.onClick()
        waitFor { tile.qsTile.state == Tile.STATE_ACTIVE }
        assertTrue("Paid: Local Two" in CoreService.running()!!.config)
        assertFalse("Paid: Local One" in CoreService.running()!!.config)

        tile.onClick()
        waitFor { tile.qsTile.state == Tile.STATE_INACTIVE }
        assertFalse(BoxService.running.value)

        // Nothing to connect to: a toast says why, the core stays off.
        backend.serverList().put("version", 2).put("links", JSONArray())
        runBlocking { ServerList.refresh(true) }
        tile.onClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Could not connect: No servers are online right now", ShadowToast.getTextOfLatestToast())
        assertFalse(BoxService.running.value)
    }
}
