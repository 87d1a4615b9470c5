// Stand-in for the VPN core's gomobile StringBox (a boxed string handed out by the core).
package io.nekohasekai.libbox;

public final class StringBox {
    private final String value;

    public StringBox(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
