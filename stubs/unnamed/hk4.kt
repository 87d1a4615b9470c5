// Stand-in for Jetpack Compose's MutableState (minified name): every state made by mutableStateOf is one; Java uses it raw (getValue/setValue).
package unnamed

import androidx.compose.runtime.MutableState

interface hk4<T> : MutableState<T>
