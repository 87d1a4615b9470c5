// Stands in for the type of h7.a, a constant that is only read (identity unknown).
package unnamed;

public final class a15 {
}
