/*
 * Suspending wrapper that forwards inbox loading to Messages.loadInbox.
 */
package io.nekohasekai.sfa.servers

import android.content.Context

suspend fun loadInboxTask(context: Context) = Messages.loadInbox(context)
