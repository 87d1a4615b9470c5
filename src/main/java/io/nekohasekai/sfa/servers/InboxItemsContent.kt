/*
 * Builds the per-index row renderer for a lazy inbox list: each row is a ListItem with a title, a
 * date overline and an optional body, then a divider.
 */
package io.nekohasekai.sfa.servers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable

/**
 * An empty body passes null, so the item leaves out its supporting line; index must lie within
 * items.
 */
fun inboxItemsContent(
    items: List<Messages.Stored>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val m = items[index]
    val body = if (m.body.isNotEmpty()) inboxBody(m) else null
    ListItem(
        headlineContent = inboxTitle(m),
        overlineContent = inboxDate(m),
        supportingContent = body,
        colors = sheetItemColors(),
    )
    HorizontalDivider()
}
