package io.nekohasekai.sfa.servers

import android.Manifest
import android.os.Looper
import androidx.compose.standin.ComposeHost
import io.nekohasekai.sfa.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class MessagesTest : AppTest() {
    /** Opens the inbox sheet: the titles shown bold (unread), then all titles. */
    private fun inbox(host: ComposeHost): Pair<List<String?>, List<String?>> {
        host.tap(host.find("Messages"))
        val titles = host.topModal()!!.walk().filter { it.kind == "ListItem" }.map { it.children.first { c -> c.name == "headline" }.walk().first { n -> n.text != null } }.toList()
        return titles.filter { it.bold }.map { it.text } to titles.map { it.text }
    }

    /** The unread count home shows beside Messages (null when none). */
    private fun unread(host: ComposeHost) = host.find("Messages").ancestors.first { it.onClick != null }.allText()

    @Test
    fun inboxNotifiesListsMarksReadAndChecksPeriodically() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val email = signedIn().username
        backend.addMessage(email, "Maintenance", "Tokyo restarts at 3:00")
        val second = backend.addMessage(email, "New location", "Osaka is online")
        val host = launch()
        host.waitUntil { notifications.size == 2 }
        assertEquals(listOf("Maintenance", "New location"), titles().sorted())
        assertEquals("2", unread(host))

        val all = listOf("New location", "Maintenance")
        assertEquals(all to all, inbox(host))
        assertTrue(host.exists("Osaka is online"))

        // Closing the inbox marks everything read: the server is told, notifications go.
        host.pressBack()
        host.waitUntil { backend.readId(email) == second }
        assertTrue(notifications.isEmpty())
        assertEquals(null, unread(host))
        assertEquals(emptyList<String>() to all, inbox(host))
        host.pressBack()

        // The periodic check finds a later message.
        backend.addMessage(email, "Hello", "Third")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        host.waitUntil { notifications.size == 1 }
        assertEquals(listOf("Hello"), titles())
        assertEquals("1", unread(host))
        assertEquals(listOf("Hello") to listOf("Hello") + all, inbox(host))
    }

    @Test
    fun mergeCursorAndMarkAllReadRules() {
        fun stored(id: Long, read: Boolean = false) = Messages.Stored(id, "t$id", "", id, read)
        val cached = listOf(stored(3), stored(2), stored(1))
        val fetched = listOf(3L, 4, 5, 6).map { Account.Message(it, "t$it", "", it) }
        // New ones (oldest first on the wire) go on top newest first; a cached id is not added twice;
        // everything up to the server's read id is read.
        val merged = Messages.mergeNewMessages(fetched, 4, cached)
        assertEquals(listOf(6L, 5, 4, 3, 2, 1), merged.map { it.id })
        assertEquals(listOf(false, false, true, true, true, true), merged.map { it.read })
        // The inbox keeps the newest 50.
        val many = Messages.mergeNewMessages((1L..60).map { Account.Message(it, "", "", it) }, 0, emptyList())
        assertEquals(50, many.size)
        assertEquals(60L, many.first().id)
        assertEquals(11L, many.last().id)

        assertTrue(Messages.markAllRead(cached).all { it.read })
        assertEquals(cached.map { it.id }, Messages.markAllRead(cached).map { it.id })

        // The cursor moves forward only, and only for the account the check started with.
        val before = ServerStore.State(token = "a", lastMessageId = 4)
        assertEquals(9L, Messages.advanceLastMessageId(before, 9, before).lastMessageId)
        assertEquals(4L, Messages.advanceLastMessageId(before, 3, before).lastMessageId)
        val moved = before.copy(lastMessageId = 12)
        assertEquals(12L, Messages.advanceLastMessageId(before, 9, moved).lastMessageId)
        val otherAccount = before.copy(token = "b", lastMessageId = 0)
        assertEquals(0L, Messages.advanceLastMessageId(before, 9, otherAccount).lastMessageId)
    }
}
