// Joins the minified name to kotlin.jvm.functions.Function4.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface er2 extends Function4<Object, Object, Object, Object, Object> {
}
