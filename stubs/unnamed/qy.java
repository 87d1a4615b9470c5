// Joins the minified name to the string concatenation it outlines: i appends value and suffix
// to the builder and returns its text.
package unnamed;

public final class qy {
    public static String i(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
