// Joins the minified name to kotlin.jvm.functions.Function0.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface mq2 extends Function0<Object> {
}
