// Stands in for the type of pu6.a, a Compose pointer-input constant that is only read; it holds nothing.
package unnamed;

public final class ib5 {
}
