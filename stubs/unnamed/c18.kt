// Stands in for material3's AlertDialog under its minified name (R8-trimmed: no icon, no tonal elevation):
// the twin of the readable AlertDialog. onDismissRequest, the slots and the modifier reach the node;
// shape, colors and properties are ignored.
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object c18 {
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?,
        confirmButton: (Any?, Any?) -> Any?,
        modifier: tf4?,
        dismissButton: ((Any?, Any?) -> Any?)?,
        title: ((Any?, Any?) -> Any?)?,
        text: ((Any?, Any?) -> Any?)?,
        shape: Any?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        properties: Any?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        AlertDialog(
            onDismissRequest = { onDismissRequest.invoke() },
            confirmButton = { confirmButton.invoke(currentComposer, 0) },
            modifier = modifier as Modifier? ?: Modifier,
            dismissButton = dismissButton?.let { { it.invoke(currentComposer, 0) } },
            title = title?.let { { it.invoke(currentComposer, 0) } },
            text = text?.let { { it.invoke(currentComposer, 0) } },
        )
    }
}
