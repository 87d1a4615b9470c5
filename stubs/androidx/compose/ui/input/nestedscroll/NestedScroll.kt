// Stand-in for Jetpack Compose's nested scrolling: the connection is accepted and ignored (nothing scrolls here).
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

interface NestedScrollConnection

fun Modifier.nestedScroll(connection: NestedScrollConnection): Modifier = this
