// Stand-in for Jetpack Compose runtime: @Composable, state, remember, effects and composition locals, run by the stand-in composer (unnamed.gs2).
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.gs2

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

/** The composer of a composition; unnamed.gs2 is the one implementation. */
interface Composer

/** The composer running the current pass. */
val currentComposer: gs2
    get() = gs2.current ?: throw IllegalStateException("not in a composition")

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

interface State<out T> : unnamed.StateValue {
    override val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

private class SnapshotMutableState<T>(@Volatile var current: T) : MutableState<T> {
    override var value: T
        get() = current
        set(value) {
            if (value != current) {
                current = value
                gs2.invalidateAll()
            }
        }

    override fun toString() = "MutableState(value=$current)"
}

/** The latest value, kept without scheduling a pass (the value is already in use by this pass). */
fun <T> rememberUpdatedState(newValue: T): State<T> {
    val state = remember { SnapshotMutableState(newValue) }
    state.current = newValue
    return state
}

/** A state whose writes (from any thread) schedule a pass of every live composition. */
fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

fun <T> remember(calculation: () -> T): T = currentComposer.remember(null, calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T = currentComposer.remember(arrayOf(key1), calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    currentComposer.remember(arrayOf(key1, key2), calculation)

private class ScopeHolder(val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel()
    }
}

/** A scope on the main looper, cancelled when its call leaves the composition. */
fun rememberCoroutineScope(): CoroutineScope {
    val composer = currentComposer
    return composer.remember(null) { ScopeHolder(composer.newScope()) }.scope
}

private class LaunchedEffectImpl(
    private val composer: gs2,
    private val block: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private val scope = composer.newScope()

    override fun onRemembered() {
        scope.launch(block = block)
    }

    override fun onForgotten() {
        scope.cancel()
    }
}

/** Launches block on the main looper; restarts it when a key changes; cancels it when the call leaves. */
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val composer = currentComposer
    composer.remember(arrayOf(key1)) { LaunchedEffectImpl(composer, block) }
}

private class FlowState<T>(private val composer: gs2, private val flow: StateFlow<T>) : RememberObserver {
    val state = mutableStateOf(flow.value)
    private val scope = composer.newScope()

    override fun onRemembered() {
        scope.launch { flow.collect { state.value = it } }
    }

    override fun onForgotten() {
        scope.cancel()
    }
}

/** Follows the flow on the main looper; a new value schedules a pass. */
fun <T> StateFlow<T>.collectAsState(): State<T> {
    val composer = currentComposer
    return composer.remember(arrayOf(this)) { FlowState(composer, this) }.state
}

open class CompositionLocal<T>(private val defaultFactory: () -> T) {
    internal val defaultValue: T get() = defaultFactory()

    @Suppress("UNCHECKED_CAST")
    val current: T get() = currentComposer.j(this) as T
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T) = ProvidedValue(this, value)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.withLocals(values.associate { it.compositionLocal to it.value }, content)
}
