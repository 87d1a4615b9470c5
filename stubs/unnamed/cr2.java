// Joins the minified name to kotlin.jvm.functions.Function2.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface cr2 extends Function2<Object, Object, Object> {
}
