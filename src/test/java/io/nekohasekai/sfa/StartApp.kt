package io.nekohasekai.sfa

import android.app.Activity
import androidx.compose.standin.ComposeHost
import androidx.compose.standin.UiNode
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The start command (not a test; surefire does not pick this name up): `mvn -q test-compile exec:java`.
 * Starts the backend stand-in, points the app at it (Account.endpointOverride, then its server list), launches
 * MainActivity under Robolectric, prints the screen as text and reads commands from standard input until `quit`.
 */
class StartApp : AppTest() {

    @Test
    fun run() {
        val host = launch()
        val activity = host.context as Activity
        println("Backend stand-in at ${backend.url}. Commands: $HELP")
        settle(host, QUIET_MS, MAX_MS)
        show(host)
        while (true) {
            print("> ")
            System.out.flush()
            val line = readlnOrNull()?.trim() ?: break
            if (line == "quit") break
            if (line.isEmpty()) continue
            try {
                if (!command(line, activity, host)) continue
            } catch (e: AssertionError) {
                println(e.message?.lineSequence()?.first()?.removeSuffix(" in:"))
            }
            if (activity.isFinishing) {
                println("(the app was closed)")
                break
            }
            show(host)
        }
    }

    /** Runs one command; false when it was not understood. */
    private fun command(line: String, activity: Activity, host: ComposeHost): Boolean {
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        when {
            word == "tap" && rest.isNotEmpty() -> host.tap(target(host, rest))
            word == "type" && rest.contains(" = ") ->
                host.type(rest.substringBefore(" = ").trim(), rest.substringAfter(" = "))
            line == "back" -> host.pressBack()
            line == "wait" -> {
                settle(host, WAIT_QUIET_MS, WAIT_MAX_MS)
                return true
            }
            else -> {
                println("Commands: $HELP")
                return false
            }
        }
        if (!activity.isFinishing) settle(host, QUIET_MS, MAX_MS)
        return true
    }

    /** What a tap on [text] hits: a node showing exactly that text, else one containing it; a tappable one first. */
    private fun target(host: ComposeHost, text: String): UiNode {
        fun tappable(node: UiNode) =
            (sequenceOf(node) + node.ancestors).any { it.onClick != null || it.onCheckedChange != null }
        val exact = host.findAll(text)
        val nodes = exact.ifEmpty { host.findAll(text, substring = true) }
        return nodes.firstOrNull(::tappable) ?: nodes.firstOrNull() ?: host.find(text)
    }

    /**
     * Lets the app's background work land: runs the main looper until the screen stays the same for [quietMs]
     * with no progress indicator shown, or [maxMs] pass.
     */
    private fun settle(host: ComposeHost, quietMs: Long, maxMs: Long) {
        val end = System.nanoTime() + maxMs * 1_000_000
        var last = ""
        var since = System.nanoTime()
        while (System.nanoTime() < end) {
            host.runUntilIdle()
            val tree = host.tree()
            if (tree != last || host.root.walk().any { it.kind == "Progress" }) {
                last = tree
                since = System.nanoTime()
            } else if (System.nanoTime() - since >= quietMs * 1_000_000) {
                return
            }
            Thread.sleep(20)
        }
    }

    private var toasts = 0

    /** Prints the screen, a toast shown since the last command, and any page the app handed to another app. */
    private fun show(host: ComposeHost) {
        println("----")
        print(host.tree())
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            println("Toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            println("Opened in another app: ${intent.action} ${intent.dataString ?: ""}")
        }
    }

    companion object {
        private const val HELP = "tap TEXT | type LABEL = TEXT | back | wait | quit"
        private const val QUIET_MS = 400L
        private const val MAX_MS = 5_000L
        private const val WAIT_QUIET_MS = 2_000L
        private const val WAIT_MAX_MS = 20_000L

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(StartApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // Robolectric's main thread keeps the JVM alive.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
