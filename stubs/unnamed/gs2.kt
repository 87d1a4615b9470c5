// Stand-in for Jetpack Compose's ComposerImpl (minified name): the one composer of a composition; runs the root content on every pass, keeps the slots and records the UI node tree.
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.standin.UiNode
import androidx.compose.ui.platform.LocalContext
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Runs the root content from the top on every pass, unlike Compose's ComposerImpl, which
 * recomposes only invalidated scopes; here the skip check N always answers true, so no group is
 * ever skipped. startGroup and endGroup push and pop groups, which are found by key and
 * occurrence, and each group touched in a pass is stamped with the pass number. After content
 * returns, sweep drops every group, remembered slot and trailing positional slot left unstamped
 * and calls onForgotten on it. Nodes are stacked the same way, and the finished tree replaces
 * tree. schedule posts at most one pending pass on the main looper. restoreState must run before
 * the pass that first creates a rememberSaveable slot, because restored values are only read when
 * a slot is created.
 */
class gs2(val context: Context, private val content: () -> Unit) : ComposerState() {
    /** A group: keyed children, positional slots (K/g0, changed) and call-site slots (Kotlin remember). */
    class Group {
        val children = HashMap<Any, Group>()
        val childCount = HashMap<Any?, Int>()
        val slots = ArrayList<Any?>()
        var cursor = 0
        val keyed = HashMap<String, KeyedSlot>()
        val keyedCount = HashMap<String, Int>()
        var pass = -1
        var scope: mn5? = null
        var outerHash = 0L
    }

    class KeyedSlot(val value: Any?, val keys: Array<out Any?>?, var pass: Int)

    private data class GroupId(val key: Any?, val occurrence: Int)

    private class LooperDispatcher(val handler: Handler) : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            handler.post(block)
        }
    }

    // inserting (the current group is new) and compound key hash, read by the app's code
    @JvmField var S = false
    @JvmField var T = 0L

    val handler = Handler(Looper.getMainLooper())
    private val job = SupervisorJob()
    private val coroutineContext: CoroutineContext = job + LooperDispatcher(handler) +
        CoroutineExceptionHandler { _, e -> handler.post { throw e } }
    private val root = Group()
    private val groups = ArrayList<Group>()
    private val nodes = ArrayList<UiNode>()
    private val locals = ArrayList<Map<CompositionLocal<*>, Any?>>()
    private val scheduled = AtomicBoolean(false)
    private val restored = HashMap<String, Any?>()
    private val restoredStates = HashSet<String>()
    private val saveables = HashMap<String, Any?>()
    private val passSaveables = HashMap<String, Any?>()
    private var pass = 0
    var disposed = false
        private set

    /** The node tree recorded by the last complete pass. */
    var tree = UiNode("Root")
        private set

    /** Back callbacks registered (enabled) during the last pass, in order. */
    val backHandlers = ArrayList<() -> Unit>()
    private val passBackHandlers = ArrayList<() -> Unit>()

    init {
        live.add(this)
    }

    /** One pass: runs the root content from the top. Its name marks the stack root for call-site keys. */
    fun composeRoot() {
        if (disposed) return
        scheduled.set(false)
        pass++
        groups.clear()
        nodes.clear()
        locals.clear()
        passBackHandlers.clear()
        passSaveables.clear()
        val top = UiNode("Root")
        nodes.add(top)
        locals.add(mapOf(LocalContext to context))
        root.touch(pass)
        groups.add(root)
        T = 0L
        compoundKeyHash = 0L
        val previous = current
        current = this
        try {
            content()
        } finally {
            current = previous
        }
        check(groups.size == 1 && nodes.size == 1) { "unbalanced groups or nodes at the end of a pass" }
        sweep(root)
        tree = top
        backHandlers.clear()
        backHandlers.addAll(passBackHandlers)
        saveables.clear()
        saveables.putAll(passSaveables)
    }

    /** Schedules one more pass on the main looper (at most one pending). */
    fun schedule() {
        if (!disposed && scheduled.compareAndSet(false, true)) {
            handler.post { composeRoot() }
        }
    }

    val hasPendingPass: Boolean get() = scheduled.get()

    fun dispose() {
        if (disposed) return
        disposed = true
        live.remove(this)
        forgetGroup(root)
        root.children.clear()
        job.cancel()
    }

    // ---- groups ----

    fun startGroup(key: Any?): Group {
        val parent = groups.last()
        val occurrence = parent.childCount.getOrDefault(key, 0)
        parent.childCount[key] = occurrence + 1
        val id = GroupId(key, occurrence)
        var group = parent.children[id]
        S = group == null
        inserting = S
        if (group == null) {
            group = Group()
            parent.children[id] = group
        }
        group.touch(pass)
        group.outerHash = T
        T = T * 31 + (key?.hashCode() ?: 0)
        compoundKeyHash = T
        groups.add(group)
        return group
    }

    fun endGroup(): Group {
        check(groups.size > 1) { "endGroup without a group" }
        val group = groups.removeAt(groups.size - 1)
        T = group.outerHash
        compoundKeyHash = T
        return group
    }

    private fun Group.touch(now: Int) {
        if (pass != now) {
            pass = now
            childCount.clear()
            keyedCount.clear()
            cursor = 0
        }
    }

    // ---- nodes ----

    val currentNode: UiNode get() = nodes.last()

    fun addNode(node: UiNode) {
        val parent = nodes.last()
        node.parent = parent
        parent.children.add(node)
    }

    fun <R> inNode(node: UiNode, block: () -> R): R {
        nodes.add(node)
        val result = block()
        nodes.removeAt(nodes.size - 1)
        return result
    }

    fun addBackHandler(onBack: () -> Unit) {
        passBackHandlers.add(onBack)
    }

    // ---- composition locals ----

    fun <R> withLocals(values: Map<CompositionLocal<*>, Any?>, block: () -> R): R {
        locals.add(values)
        val result = block()
        locals.removeAt(locals.size - 1)
        return result
    }

    // ---- Kotlin slots: group path + call site + occurrence ----

    fun <T> remember(keys: Array<out Any?>?, calculation: () -> T): T {
        val group = groups.last()
        return remember(group, nextKey(group), keys, calculation)
    }

    /** Like remember; the value (a MutableState's value) is also saved with the Activity's state and restored. */
    @Suppress("UNCHECKED_CAST")
    fun <T> rememberSaveable(inputs: Array<out Any?>, init: () -> T): T {
        val group = groups.last()
        val key = nextKey(group)
        val saveKey = "$T|$key"
        val value = remember(group, key, inputs) {
            if (restored.containsKey(saveKey)) {
                val saved = restored.remove(saveKey)
                (if (saveKey in restoredStates) androidx.compose.runtime.mutableStateOf(saved) else saved) as T
            } else {
                init()
            }
        }
        passSaveables[saveKey] = value
        return value
    }

    /** The rememberSaveable values of the last pass that a Bundle can hold. */
    fun saveState(): Bundle {
        val bundle = Bundle()
        for ((key, value) in saveables) {
            val held = if (value is MutableState<*>) value.value else value
            // A value that is neither null nor Serializable is silently left out of the Bundle
            // here, while Compose's rememberSaveable throws for a value its registry cannot save.
            if (held != null && held !is Serializable) continue
            bundle.putSerializable(if (value is MutableState<*>) "state:$key" else "value:$key", held as Serializable?)
        }
        return bundle
    }

    fun restoreState(bundle: Bundle) {
        for (name in bundle.keySet()) {
            val key = name.substringAfter(':')
            @Suppress("DEPRECATION")
            restored[key] = bundle.getSerializable(name)
            if (name.startsWith("state:")) restoredStates.add(key)
        }
    }

    private fun nextKey(group: Group): String {
        val site = callSite()
        val occurrence = group.keyedCount.getOrDefault(site, 0)
        group.keyedCount[site] = occurrence + 1
        return "$site#$occurrence"
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> remember(group: Group, key: String, keys: Array<out Any?>?, calculation: () -> T): T {
        val slot = group.keyed[key]
        if (slot != null) {
            if (keys == null || java.util.Arrays.equals(slot.keys, keys)) {
                slot.pass = pass
                return slot.value as T
            }
            forget(slot.value)
        }
        val value = calculation()
        group.keyed[key] = KeyedSlot(value, keys, pass)
        if (value is RememberObserver) value.onRemembered()
        return value
    }

    /**
     * The key is the calling frames' class, method and line, not a slot-table position as in
     * Compose; so moving a remember call to another source line, or changing the frames between it
     * and composeRoot, gives it a new slot and forgets the old value.
     */
    private fun callSite(): String = walker.walk { frames ->
        val site = StringBuilder()
        for (frame in frames) {
            val name = frame.className
            if (name == "unnamed.gs2" && frame.methodName == "composeRoot") break
            if (isStandIn(name)) continue
            site.append(name).append('.').append(frame.methodName).append(':').append(frame.lineNumber).append('|')
        }
        site.toString()
    }

    /** A coroutine scope on the main looper, a child of this composition. */
    fun newScope(): CoroutineScope = CoroutineScope(coroutineContext + SupervisorJob(job))

    // ---- the minified protocol ----

    fun N(dirty: Int, shouldCompose: Boolean): Boolean = true

    fun Q() {
        keep(groups.last())
    }

    fun W(key: Int) {
        startGroup(key)
    }

    fun Y(key: Int) {
        startGroup(key)
    }

    fun r(): mn5? {
        val group = endGroup()
        return group.scope ?: mn5().also { group.scope = it }
    }

    fun p(isNode: Boolean) {
        if (isNode) nodes.removeAt(nodes.size - 1)
        endGroup()
    }

    fun a0() {
        startGroup(NODE_GROUP)
        val node = UiNode("Layout")
        addNode(node)
        nodes.add(node)
    }

    /**
     * The factory is never called, unlike ComposerImpl.createNode, which invokes it to build the
     * node; every node is the plain Layout node that a0 already added.
     */
    fun k(factory: () -> Any?) {
        // the node was made by a0
    }

    fun j0() {
    }

    fun K(): Any? {
        val group = groups.last()
        val index = group.cursor++
        return if (index < group.slots.size) group.slots[index] else gw0.a
    }

    fun g0(value: Any?) {
        val old = setSlot(value)
        if (old !== value) {
            forget(old)
            if (value is RememberObserver) value.onRemembered()
        }
    }

    fun f(value: Any?): Boolean = changed(value, false)

    fun h(value: Any?): Boolean = changed(value, true)

    fun g(value: Boolean): Boolean = changed(value, false)

    fun d(value: Int): Boolean = changed(value, false)

    fun j(local: CompositionLocal<*>): Any? {
        for (i in locals.indices.reversed()) {
            val map = locals[i]
            if (map.containsKey(local)) return map[local]
        }
        return local.defaultValue
    }

    fun l(): p55 {
        val merged = HashMap<CompositionLocal<*>, Any?>()
        for (map in locals) merged.putAll(map)
        return p55(merged)
    }

    // ---- the same calls under ComposerState's readable names ----

    override fun shouldExecute(forced: Int, active: Boolean): Boolean = N(forced, active)

    override fun changed(value: Any?): Boolean = f(value)

    override fun rememberedValue(): Any? = K()

    override fun updateRememberedValue(value: Any?) = g0(value)

    override fun skipToGroupEnd() = Q()

    override fun currentLocals(): LocalsMap = l()

    override fun startReusableNode() = a0()

    override fun createNode(constructor: () -> Any?) = k(constructor)

    override fun useNode() = j0()

    override fun endNode(isNode: Boolean) = p(isNode)

    private fun changed(value: Any?, identity: Boolean): Boolean {
        val old = K()
        if (old !== gw0.a && (if (identity) old === value else old == value)) return false
        setSlot(value)
        return true
    }

    private fun setSlot(value: Any?): Any? {
        val group = groups.last()
        val index = group.cursor - 1
        check(index >= 0) { "updateRememberedValue before rememberedValue" }
        while (group.slots.size <= index) group.slots.add(gw0.a)
        return group.slots.set(index, value)
    }

    // ---- forgetting ----

    private fun keep(group: Group) {
        group.pass = pass
        group.cursor = group.slots.size
        for (slot in group.keyed.values) slot.pass = pass
        for (child in group.children.values) keep(child)
    }

    private fun sweep(group: Group) {
        val children = group.children.values.iterator()
        while (children.hasNext()) {
            val child = children.next()
            if (child.pass != pass) {
                children.remove()
                forgetGroup(child)
            } else {
                sweep(child)
            }
        }
        val keyed = group.keyed.values.iterator()
        while (keyed.hasNext()) {
            val slot = keyed.next()
            if (slot.pass != pass) {
                keyed.remove()
                forget(slot.value)
            }
        }
        while (group.slots.size > group.cursor) forget(group.slots.removeAt(group.slots.size - 1))
    }

    private fun forgetGroup(group: Group) {
        for (child in group.children.values) forgetGroup(child)
        for (slot in group.keyed.values) forget(slot.value)
        for (value in group.slots) forget(value)
    }

    private fun forget(value: Any?) {
        if (value is RememberObserver) value.onForgotten()
    }

    companion object {
        private const val NODE_GROUP = 125
        private val walker = StackWalker.getInstance()
        private val ownClasses = setOf("unnamed.gs2", "unnamed.lt0", "unnamed.mt0", "unnamed.nn5", "unnamed.en5")
        private val skipped = listOf(
            "androidx.compose.", "androidx.activity.", "java.", "javax.", "jdk.", "sun.", "kotlin.", "kotlinx.",
            "android.", "com.android.", "dalvik.", "libcore.", "org.robolectric.",
        )

        /** The composer running a pass right now (passes run on the main thread). */
        @JvmStatic
        var current: gs2? = null
            private set

        /** Live compositions; a state write schedules a pass in each. */
        val live = CopyOnWriteArrayList<gs2>()

        fun invalidateAll() {
            for (composer in live) composer.schedule()
        }

        private fun isStandIn(name: String): Boolean =
            name in ownClasses || name.contains("\$\$Lambda") || skipped.any { name.startsWith(it) }
    }
}
