/*
 * Wraps a stored message's body text in a composable lambda for list slots.
 */
package io.nekohasekai.sfa.servers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun inboxBody(m: Messages.Stored) = @Composable {
    Text(m.body)
}
