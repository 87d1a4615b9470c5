// Joins the minified name to kotlin.reflect.KProperty.
package unnamed;

import kotlin.reflect.KProperty;

public interface em3 extends KProperty<Object> {
}
