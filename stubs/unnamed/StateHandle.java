// Stands in for Compose's MutableState under a readable name (a sub-interface of MutableState), as held by the
// contents of unused screens.
package unnamed;

import androidx.compose.runtime.MutableState;

public interface StateHandle extends MutableState {
}
