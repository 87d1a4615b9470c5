// Joins the readable name to mq2 (kotlin.jvm.functions.Function0).
package unnamed;

public interface Lambda0 extends mq2 {
}
