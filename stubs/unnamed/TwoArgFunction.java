// Joins the readable name to cr2 (kotlin.jvm.functions.Function2).
package unnamed;

public interface TwoArgFunction extends cr2 {
}
