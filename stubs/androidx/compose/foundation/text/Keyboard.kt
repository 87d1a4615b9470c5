// Stand-in for Jetpack Compose foundation-text keyboard options (ignored) and actions (onDone is kept on the field node).
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default,
) {
    companion object {
        val Default = KeyboardOptions()
    }
}

class KeyboardActions(val onDone: (() -> Unit)? = null)
