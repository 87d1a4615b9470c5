/*
 * Builds a composable that shows a server's name as plain text.
 */
package io.nekohasekai.sfa.servers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun serverPickerName(
    server: BuiltInServers.OwnServer,
) = @Composable {
    Text(server.name)
}
