package io.nekohasekai.sfa.servers

import java.security.MessageDigest

/**
 * The access code is the single credential a user holds. One code
 * deterministically derives every protocol's credential for every node:
 *
 *  - VLESS-REALITY user = the RFC-4122 version 4 shaped UUID derived via [vlessUuid] from the code
 *  - Hysteria2 password = derived via [hysteria2Password] from the code
 *  - AnyTLS password    = derived via [hysteria2Password] from the code
 *
 * Derivation goes through SHA-256 with fixed domain strings, so never change
 * them, or every existing code stops working.
 *
 * The wire form is 12 case-insensitive characters from [ALPHABET] (a
 * Crockford-style set with the ambiguous `0 O 1 I L` removed), displayed in
 * three dash-separated groups of four.
 */
object AccessCode {

    /** 31 unambiguous characters; the code's characters are drawn from this set. */
    const val ALPHABET = "ABCDEFGHJKMNPQRSTUVWXYZ23456789"

    const val LENGTH = 12

    /**
     * The entry the user actually dials: [entry] with its credential swapped for
     * the one derived from [code]. OPENVPN entries are returned unchanged.
     */
    fun apply(entry: ServerEntry, code: String): ServerEntry = when (entry.protocol) {
        // The code is hashed exactly as given, so a lowercase or dashed form derives different
        // credentials. Callers pass the normalized result of parse.
        Protocol.VLESS -> entry.copy(uuid = vlessUuid(code))
        Protocol.HYSTERIA2, Protocol.ANYTLS -> entry.copy(password = hysteria2Password(code))
        // OPENVPN entries keep whatever credential they already carry.
        Protocol.OPENVPN -> entry
    }

    /** Display form: `XXXX-XXXX-XXXX`. */
    fun format(code: String): String =
        if (code.length == LENGTH) code.chunked(4).joinToString("-") else code

    /**
     * Deterministic Hysteria2 / AnyTLS credential: the first 16 bytes of a SHA-256
     * of the code, hex-encoded. Uses a separate domain from the VLESS UUID so
     * credentials are never reused across protocols.
     */
    fun hysteria2Password(code: String): String =
        sha256("tronixora/hysteria2/$code").copyOf(16).toHex()

    /** @return whether [input] cannot be (a prefix of) a validly-shaped code. */
    fun isWrong(input: String): Boolean {
        val s = normalize(input)
        // A shorter input is treated as an unfinished prefix rather than wrong, so empty input
        // returns false.
        if (s.length > LENGTH) return true
        if (!s.all { it in ALPHABET }) return true
        return s.length == LENGTH && parse(s) == null
    }

    /** Hide all but the last group of a code for display: `••••-••••-XXXX`. */
    fun masked(code: String): String {
        // Anything that is not exactly LENGTH characters is shown unmasked, as it stands.
        if (code.length != LENGTH) return code
        return "••••-••••-" + code.takeLast(4)
    }

    /** Uppercase and strip dashes and whitespace. */
    fun normalize(input: String): String =
        input.uppercase().filterNot { it == '-' || it.isWhitespace() }

    /** @return the normalized code if [input] is exactly [LENGTH] valid chars. */
    fun parse(input: String): String? {
        // Dashes and spaces are dropped before the length check, so `abcd-efgh-jkmn` parses to
        // `ABCDEFGHJKMN`.
        val s = normalize(input)
        return s.takeIf { s.length == LENGTH && s.all { c -> c in ALPHABET } }
    }

    /** Derive the canonical VLESS user UUID from an access code. */
    fun vlessUuid(code: String): String {
        val bytes = sha256("tronixora/vless/$code").copyOf(16)
        // Set the RFC-4122 version 4 and variant bits.
        bytes[6] = (bytes[6].toInt() and 0x0f or 0x40).toByte()
        // Keep the top two bits of byte 8 as `10`, the RFC-4122 variant.
        bytes[8] = (bytes[8].toInt() and 0x3f or 0x80).toByte()
        // The 16 bytes become 32 hex characters, split 8-4-4-4-12 into the usual UUID layout.
        val b = bytes.toHex()
        return "${b.substring(0, 8)}-${b.substring(8, 12)}-${b.substring(12, 16)}-" +
                "${b.substring(16, 20)}-${b.substring(20, 32)}"
    }

    /**
     * Kotlin's toByteArray() encodes as UTF-8, so the hash input is the same on every device.
     */
    private fun sha256(s: String): ByteArray =
        MessageDigest.getInstance("SHA-256").digest(s.toByteArray())

    /**
     * Masking keeps a negative byte such as -1 as `ff` instead of the sign-extended `ffffffff`
     * after widening to Int.
     */
    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
