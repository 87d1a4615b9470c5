// Stand-in for Jetpack Compose runtime-saveable: rememberSaveable is remember whose value (Serializable, or a MutableState of one) survives Activity recreation.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.currentComposer

fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = currentComposer.rememberSaveable(inputs, init)
