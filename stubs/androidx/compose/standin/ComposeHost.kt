// Stand-in host for Jetpack Compose (our own): hosts a composition in a Context/Activity and lets tests print and act on its UI tree.
package androidx.compose.standin

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import java.lang.reflect.InvocationTargetException
import java.util.WeakHashMap
import unnamed.gs2

class ComposeHost private constructor(val context: Context, content: @Composable () -> Unit) {
    val composer = gs2(context, content)

    /** The tree recorded by the last pass. */
    val root: UiNode get() = composer.tree

    /** The current tree, one node per line (see UiNode.describe). */
    fun tree(): String = root.dump()

    /** Idles the main looper until no pass is pending (effects and posted work included). */
    fun runUntilIdle() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "call the host on the main thread" }
        var rounds = 0
        do {
            idleMainLooper()
            if (composer.hasPendingPass) composer.composeRoot()
            check(++rounds < 1000) { "the composition keeps scheduling passes" }
        } while (composer.hasPendingPass)
    }

    /** Runs until idle, repeatedly (waiting for background work), until [condition] holds; fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            runUntilIdle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms; tree:\n${tree()}")
            Thread.sleep(10)
        }
    }

    /** Waits until a node matching [text] (see find) is shown and returns it. */
    fun waitFor(text: String, timeoutMs: Long = 20_000): UiNode {
        waitUntil(timeoutMs) { findAll(text).isNotEmpty() }
        return find(text)
    }

    /**
     * The nodes whose text, content description or field label equals [text] exactly (or contains it when
     * [substring]). While a dialog or sheet is shown, only the topmost one (the last in tree order) is searched,
     * as the screen behind it takes no input.
     */
    fun findAll(text: String, substring: Boolean = false): List<UiNode> {
        fun matches(s: String?) = s != null && (if (substring) s.contains(text) else s == text)
        return searchRoot().walk().filter { matches(it.text) || matches(it.description) || matches(it.label) }.toList()
    }

    /** The first node matching [text] (see findAll); fails with the tree when there is none. */
    fun find(text: String, substring: Boolean = false): UiNode =
        findAll(text, substring).firstOrNull() ?: throw AssertionError("no node \"$text\" in:\n${tree()}")

    fun exists(text: String): Boolean = findAll(text).isNotEmpty()

    /** The topmost dialog or sheet, or null. */
    fun topModal(): UiNode? = root.walk().lastOrNull { it.kind == "Dialog" || it.kind == "Sheet" }

    /** Taps the node: runs the nearest click action of it or its ancestors (a Text in a Button taps the Button). */
    fun tap(text: String) = tap(find(text))

    fun tap(node: UiNode) {
        val target = (sequenceOf(node) + node.ancestors).firstOrNull { it.onClick != null || it.onCheckedChange != null }
            ?: throw AssertionError("nothing clickable at \"${node.describe()}\" in:\n${tree()}")
        if (!target.enabled) throw AssertionError("\"${target.describe()}\" is disabled")
        val onClick = target.onClick
        if (onClick != null) onClick() else target.onCheckedChange!!(target.checked != true)
        runUntilIdle()
    }

    /** Types into the text field whose label is [label]: onValueChange gets [text] as the field's new value. */
    fun type(label: String, text: String) {
        val field = field(label)
        if (!field.enabled) throw AssertionError("field \"$label\" is disabled")
        field.onValueChange!!(text)
        runUntilIdle()
    }

    /** Presses the keyboard's Done key in the field whose label is [label] (its KeyboardActions.onDone). */
    fun imeDone(label: String) {
        val action = field(label).onImeAction ?: throw AssertionError("field \"$label\" has no onDone")
        action()
        runUntilIdle()
    }

    private fun field(label: String): UiNode = searchRoot().walk().firstOrNull { it.kind == "TextField" && it.label == label }
        ?: throw AssertionError("no text field labelled \"$label\" in:\n${tree()}")

    /**
     * Toggles the checkbox, switch, chip or segmented button found by [text]: the node itself, an ancestor
     * (a chip's label), or the nearest toggle next to it (a checkbox beside its label in a Row).
     */
    fun toggle(text: String) {
        val node = find(text)
        fun toggleable(n: UiNode) = n.onCheckedChange != null || n.kind == "FilterChip" || n.kind == "SegmentedButton"
        val target = (sequenceOf(node) + node.ancestors).firstOrNull(::toggleable)
            ?: node.ancestors.firstNotNullOfOrNull { a -> a.walk().firstOrNull(::toggleable) }
            ?: throw AssertionError("no toggle near \"$text\" in:\n${tree()}")
        tap(target)
    }

    /** Back: dismisses the topmost dialog or sheet, else runs the last enabled BackHandler, else the Activity's back. */
    fun pressBack() {
        val modal = topModal()
        val handler = composer.backHandlers.lastOrNull()
        when {
            modal != null -> modal.onDismissRequest!!()
            handler != null -> handler()
            context is Activity -> context.onBackPressed()
        }
        runUntilIdle()
    }

    fun dispose() {
        composer.dispose()
        synchronized(hosts) { hosts.values.remove(this) }
    }

    private fun searchRoot(): UiNode = topModal() ?: root

    companion object {
        private val hosts = WeakHashMap<Context, ComposeHost>()

        /**
         * Hosts [content] in [context] (LocalContext = context; an Activity hosts one composition, a new call
         * replaces it) and runs the first pass now. Compositions of an earlier test (another Application) are
         * disposed. Call on the main thread.
         */
        fun setContent(context: Context, content: @Composable () -> Unit): ComposeHost {
            check(Looper.myLooper() == Looper.getMainLooper()) { "setContent on the main thread" }
            // this context's old composition, and those left by an earlier test (another Application), end here
            val stale = synchronized(hosts) {
                hosts.values.filter { it.context === context || it.context.applicationContext !== context.applicationContext }
            }
            stale.forEach { it.dispose() }
            val host = ComposeHost(context, content)
            if (context is ComponentActivity) {
                context.restoredComposeState?.let { host.composer.restoreState(it) }
                context.restoredComposeState = null
            }
            synchronized(hosts) { hosts[context] = host }
            host.composer.composeRoot()
            return host
        }

        /** The composition hosted by [context], or null. */
        fun of(context: Context): ComposeHost? = synchronized(hosts) { hosts[context] }

        /** Idles the main looper through Robolectric (by reflection, as Robolectric is a test-only library). */
        private fun idleMainLooper() {
            val shadows = try {
                Class.forName("org.robolectric.Shadows")
            } catch (e: ClassNotFoundException) {
                return
            }
            try {
                val shadow = shadows.getMethod("shadowOf", Looper::class.java).invoke(null, Looper.getMainLooper())
                shadow.javaClass.getMethod("idle").invoke(shadow)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
    }
}
