/*
 * Suspending wrapper that forwards to Messages.markAllRead with the given context.
 */
package io.nekohasekai.sfa.servers

import android.content.Context

suspend fun markAllReadTask(context: Context) = Messages.markAllRead(context)
