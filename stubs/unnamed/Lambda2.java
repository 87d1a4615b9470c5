// Joins the readable name to cr2 (kotlin.jvm.functions.Function2).
package unnamed;

public interface Lambda2 extends cr2 {
}
