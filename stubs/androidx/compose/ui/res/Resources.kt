// Stand-in for Jetpack Compose ui's resource lookups, read from LocalContext's resources.
package androidx.compose.ui.res

import androidx.compose.ui.platform.LocalContext

fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getQuantityString(id, count, *formatArgs)
