// Stand-in for the VPN core's gomobile ConnectionIterator interface.
package io.nekohasekai.libbox;

public interface ConnectionIterator {
    boolean hasNext();

    Connection next();
}
