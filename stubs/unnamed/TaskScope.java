// Stands in for kotlinx.coroutines.CoroutineScope under a readable name (the scope of unused screens).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
