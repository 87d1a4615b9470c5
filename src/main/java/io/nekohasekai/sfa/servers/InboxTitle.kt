/*
 * Builds a composable for a message's title line, bold while the message is unread and normal
 * weight once read.
 */
package io.nekohasekai.sfa.servers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import io.nekohasekai.sfa.R

/**
 * stringResource must run inside the composable lambda, where composition is available.
 */
fun inboxTitle(m: Messages.Stored) = @Composable {
    // An untitled message shows the app name instead.
    Text(
        m.title.ifEmpty { stringResource(R.string.app_name) },
        fontWeight = if (m.read) FontWeight.Normal else FontWeight.Bold,
    )
}
