/*
 * Checks AccessCode's pure functions on a twelve-character code: credentials derived per protocol,
 * parsing and checking partial input, and display in groups of four. No backend or stored state is
 * used.
 */
package io.nekohasekai.sfa.servers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class AccessCodeTest {
    private val code = "ABCDEFGHJKMN"

    @Test
    fun derivesFixedCredentialsPerProtocol() {
        // Reference values computed outside the app (SHA-256 of the fixed domain strings).
        assertEquals("fa88cb38-4f71-476c-b540-702cdb55ed35", AccessCode.vlessUuid(code))
        // Both derivations are compared with fixed values, so any change to either one fails here.
        assertEquals("82a3f1828188569192cf10a1edd23ce3", AccessCode.hysteria2Password(code))

        fun entry(protocol: Protocol) = ServerEntry(
            id = "1", name = "n", tier = Tier.PAID, protocol = protocol, host = "h", port = 1,
            uuid = BuiltInServers.UUID_PLACEHOLDER, password = BuiltInServers.PASSWORD_PLACEHOLDER,
        )
        // apply fills only what the protocol uses: VLESS gets the derived UUID and the password
        // access-code, Hysteria2 and AnyTLS get the derived password and keep the UUID
        // placeholder, and OpenVPN comes back as the very same object.
        val vless = AccessCode.apply(entry(Protocol.VLESS), code)
        assertEquals(listOf(AccessCode.vlessUuid(code), "access-code"), listOf(vless.uuid, vless.password))
        for (protocol in listOf(Protocol.HYSTERIA2, Protocol.ANYTLS)) {
            val applied = AccessCode.apply(entry(protocol), code)
            assertEquals(AccessCode.hysteria2Password(code), applied.password)
            assertEquals(BuiltInServers.UUID_PLACEHOLDER, applied.uuid)
        }
        val openVpn = entry(Protocol.OPENVPN)
        assertSame(openVpn, AccessCode.apply(openVpn, code))
    }

    @Test
    fun parseAndIsWrongAcceptOnlyTheAlphabet() {
        assertEquals(code, AccessCode.parse(" abcd-efgh jkmn "))
        assertNull(AccessCode.parse("ABCDEFGHJKM"))
        assertNull(AccessCode.parse("ABCDEFGHJKMNP"))
        for (ambiguous in listOf('0', 'O', '1', 'I', 'L')) assertNull(AccessCode.parse("ABCDEFGHJKM$ambiguous"))

        // isWrong judges partial input: empty, short lowercase with a dash, and a full formatted
        // code pass, while a refused letter or a thirteenth character fail.
        assertFalse(AccessCode.isWrong(""))
        assertFalse(AccessCode.isWrong("abc-d"))
        assertFalse(AccessCode.isWrong("ABCD-EFGH-JKMN"))
        assertTrue(AccessCode.isWrong("ABCO"))
        assertTrue(AccessCode.isWrong("ABCDEFGHJKMNP"))
    }

    @Test
    fun formatAndMaskShowGroupsOfFour() {
        // format puts a dash after every four characters and leaves shorter input as it is; masked
        // hides the first two groups of a twelve-character code, but an eight-character input
        // comes back unchanged.
        assertEquals("ABCD-EFGH-JKMN", AccessCode.format(code))
        assertEquals("ABC", AccessCode.format("ABC"))
        assertEquals("••••-••••-JKMN", AccessCode.masked(code))
        assertEquals("ABCDEFGH", AccessCode.masked("ABCDEFGH"))
    }
}
