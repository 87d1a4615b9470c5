// Joins the readable name to cr2 (kotlin.jvm.functions.Function2): a composable body called as
// invoke(composer, changed).
package unnamed;

public interface ComposableBlock extends cr2 {
}
