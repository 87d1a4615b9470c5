// Stands in for Compose's State roles under the names the bundled fragments use: StateValue = State
// (value), LazyState / MutableValue = a MutableState as read / as written. StateFactory.create /
// createState = mutableStateOf: it hands on to the compose stand-in's mutableStateOf and shows that state
// under these names.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

interface StateValue {
    val value: Any?
}

interface LazyState : StateValue

interface MutableValue : StateValue {
    override var value: Any?
}

object StateFactory {
    @JvmStatic
    fun create(value: Any?): LazyState = StateView(mutableStateOf(value))

    @JvmStatic
    fun createState(value: Any?): MutableValue = StateView(mutableStateOf(value))

    private class StateView(state: MutableState<Any?>) : LazyState, MutableValue {
        override var value: Any? by state
    }
}
