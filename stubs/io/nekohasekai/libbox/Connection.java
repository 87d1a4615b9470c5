// Stand-in for the VPN core's gomobile Connection (a type only: the app reads no member).
package io.nekohasekai.libbox;

public final class Connection {
}
