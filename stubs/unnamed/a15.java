// Stands in for the type of h7.a, a constant that is only read; it holds nothing.
package unnamed;

public final class a15 {
}
