/*
 * Builds a composable showing when a message was created, as a locale-formatted medium date and
 * short time.
 */
package io.nekohasekai.sfa.servers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import java.text.DateFormat
import java.util.Date

fun inboxDate(m: Messages.Stored) = @Composable {
    // createdAt is treated as seconds, so 90 becomes 90000 ms.
    Text(
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(m.createdAt * 1000L)),
    )
}
