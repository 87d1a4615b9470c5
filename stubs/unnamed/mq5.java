// Joins the minified name to the string concatenations it outlines: h(i, s) is s + i,
// k(a, b, c) is a + b + c.
package unnamed;

public final class mq5 {
    public static String h(int value, String prefix) {
        return prefix + value;
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }
}
