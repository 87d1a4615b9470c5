// Stand-in for the VPN core's gomobile LogIterator interface.
package io.nekohasekai.libbox;

public interface LogIterator {
    boolean hasNext();

    LogEntry next();
}
