// Joins the readable name to the string concatenation it outlines: concat(s, i, c) is s + i + c.
package unnamed;

public final class MessageFormats {
    public static String concat(String prefix, int value, char suffix) {
        return prefix + value + suffix;
    }
}
