// Joins the minified name to kotlin.jvm.functions.Function3.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface dr2 extends Function3<Object, Object, Object, Object> {
}
