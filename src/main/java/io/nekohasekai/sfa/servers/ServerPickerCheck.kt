/*
 * Builds a composable that shows a check icon only when the server's id equals the selected id,
 * and otherwise shows nothing.
 */
package io.nekohasekai.sfa.servers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

fun serverPickerCheck(
    server: BuiltInServers.OwnServer,
    selected: String,
) = @Composable {
    if (server.id == selected) {
        // A null description makes accessibility services skip the icon.
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
        )
    }
}
