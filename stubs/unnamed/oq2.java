// Joins the minified name to kotlin.jvm.functions.Function1.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface oq2 extends Function1<Object, Object> {
}
