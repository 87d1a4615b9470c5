// Stands in for members merged under one minified name: d = foundation's Modifier.clickable with its
// defaults mask (the twin of the readable clickable: enabled, onClickLabel and onClick reach the node;
// the role is ignored); e = kotlin.io's closeFinally (the body of the stdlib's, which Kotlin code cannot
// call by name).
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import java.io.Closeable

object th3 {
    @JvmStatic
    fun d(modifier: tf4?, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Any?, defaults: Int): tf4 =
        (modifier as Modifier? ?: Modifier).clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = { onClick.invoke() },
        )

    @JvmStatic
    fun e(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else ->
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
        }
    }
}
