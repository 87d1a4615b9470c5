// Stand-in for the VPN core's gomobile LogEntry (a type only: the app reads no member).
package io.nekohasekai.libbox;

public final class LogEntry {
}
