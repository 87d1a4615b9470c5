// Stand-in for the VPN core's gomobile StringIterator interface.
package io.nekohasekai.libbox;

public interface StringIterator {
    boolean hasNext();

    int len();

    String next();
}
