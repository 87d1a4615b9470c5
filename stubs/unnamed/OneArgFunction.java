// Joins the readable name to oq2 (kotlin.jvm.functions.Function1).
package unnamed;

public interface OneArgFunction extends oq2 {
}
