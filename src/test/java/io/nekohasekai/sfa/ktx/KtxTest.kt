/*
 * Tests the ktx helpers through their Java-facing classes WrappersKt and RoomKt, and through
 * PreferenceProxy. Robolectric supplies the Android types Rect, Parcel and IpPrefix. logs gives a
 * LogIterator over fixed entries, so toList can be run on an iterator that ends and on one that
 * yields null.
 */
package io.nekohasekai.sfa.ktx

import android.graphics.Rect
import android.net.IpPrefix
import android.os.Parcel
import io.nekohasekai.libbox.LogEntry
import io.nekohasekai.libbox.LogIterator
import io.nekohasekai.libbox.RoutePrefix
import io.nekohasekai.libbox.StringBox
import java.lang.reflect.Proxy
import java.net.InetAddress
import kotlin.reflect.KProperty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's library calls in ktx/: libbox wrappers, Parcel marshalling, the preference delegate. */
@RunWith(RobolectricTestRunner::class)
class KtxTest {
    /**
     * Both overrides share one array iterator, so once it is drained every later hasNext is false;
     * the second toList on the same iterator relies on this.
     */
    private fun logs(vararg items: LogEntry?) = items.iterator().let {
        object : LogIterator {
            override fun hasNext() = it.hasNext()
            override fun next(): LogEntry? = it.next()
        }
    }

    @Test
    fun wrappersUnboxListAndMakePrefixes() {
        // A null box unwraps to an empty string, but a box holding null throws.
        assertEquals("", WrappersKt.getUnwrap(null))
        assertEquals("core", WrappersKt.getUnwrap(StringBox("core")))
        assertThrows(NullPointerException::class.java) { WrappersKt.getUnwrap(StringBox(null)) }

        assertEquals(IpPrefix(InetAddress.getByName("10.0.0.0"), 8), WrappersKt.toIpPrefix(RoutePrefix("10.1.2.3", 8)))
        assertEquals(IpPrefix(InetAddress.getByName("fd00::"), 64), WrappersKt.toIpPrefix(RoutePrefix("fd00::1", 64)))

        // the Kotlin iterable as a core iterator and back; both drain: a second pass is empty
        val strings = WrappersKt.toStringIterator(listOf("a", "b"))
        assertEquals(listOf("a", "b"), WrappersKt.toList(strings))
        assertEquals(emptyList<String>(), WrappersKt.toList(strings))
        assertThrows(NoSuchElementException::class.java) { strings.next() }

        val entries = listOf(LogEntry(), LogEntry())
        val log = logs(*entries.toTypedArray())
        assertEquals(entries, WrappersKt.toList(log))
        assertEquals(emptyList<LogEntry>(), WrappersKt.toList(log))
        // A null entry makes toList throw instead of skipping it.
        assertThrows(NullPointerException::class.java) { WrappersKt.toList(logs(LogEntry(), null)) }
    }

    @Test
    fun parcelableRoundTripsThroughMarshall() {
        val rect = Rect(1, 2, 30, 40)
        // marshall writes the Rect to bytes, and unmarshall rebuilds it through the CREATOR into
        // an equal Rect.
        val back: Rect = RoomKt.unmarshall(RoomKt.marshall(rect), { Rect.CREATOR.createFromParcel(it as Parcel) })
        assertEquals(rect, back)
    }

    @Test
    fun preferenceProxyReadsAndWritesThroughGetterAndSetter() {
        // Every call on this KProperty returns null; the reads and writes below go by the key
        // given to the constructor.
        val property = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KProperty::class.java)) { _, _, _ -> null } as KProperty<*>
        val store = HashMap<String, Any?>()
        var defaults = 0
        // Arguments are the key, a default supplier, a getter taking key and default, and a setter
        // taking key and value; here they keep values in the map and count the default calls.
        val proxy = PreferenceProxy<String>(
            "mode",
            { defaults++; "auto" },
            { key, default -> if (store.containsKey(key as String)) store[key] else default },
            { key, value -> store[key as String] = value; Unit },
        )
        // Nothing is stored yet, so the getter hands back the default "auto".
        assertEquals("auto", proxy.getValue(null, property))
        proxy.setValue(null, property, "global")
        assertEquals(mapOf("mode" to "global"), store)
        assertEquals("global", proxy.getValue(null, property))
        // the default is computed on every read, also when a value is stored
        assertEquals(2, defaults)
        // null is handed to the setter as it is; reading a null back throws
        proxy.setValue(null, property, null)
        assertNull(store.getValue("mode"))
        assertThrows(NullPointerException::class.java) { proxy.getValue(null, property) }
    }
}
