/*
 * Shows an account's daily traffic and, on request, how fast each built-in server location
 * answers. The daily list is fetched once per token into Compose state. It is drawn as totals and
 * a bar chart, as an error line if the fetch threw, or as a spinner while it is still pending. The
 * test button runs locationPings off the main thread. locationPings opens a TCP connection to
 * every endpoint at once through connectMs and keeps each location's fastest time. While
 * disconnected is true, the test section shows only a notice, and any earlier results stay in
 * state unseen.
 */
package io.nekohasekai.sfa.servers

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun UsageSheet(token: String, disconnected: Boolean) {
    val scope = rememberCoroutineScope()
    var days by remember { mutableStateOf<List<Pair<String, Long>>?>(null) }
    var failed by remember { mutableStateOf(false) }
    var pings by remember { mutableStateOf<List<Pair<String, Long?>>?>(null) }
    var testing by remember { mutableStateOf(false) }
    // Keyed on token, so a new token cancels the running fetch and starts another. A thrown
    // exception leaves days null and sets failed, which selects the error branch below.
    LaunchedEffect(token) {
        days = try {
            Account.usage(token)
        } catch (e: Exception) {
            failed = true
            null
        }
    }
    Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 20.dp, vertical = 8.dp)) {
        Text(stringResource(R.string.usage_title), style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(12.dp))

        // Copied to a local because a delegated state property cannot be smart-cast to non-null.
        val stats = days
        if (stats != null) {
            val totalStats = stats.sumOf { it.second }
            // The last entry counts as today, which matches the "today" label drawn at the right
            // end of the chart.
            val todayStats = stats.lastOrNull()?.second ?: 0L
            Text(
                stringResource(R.string.usage_totals, gbText(todayStats), gbText(totalStats)),
                style = MaterialTheme.typography.bodyMedium,
            )

            Spacer(Modifier.height(12.dp))
            // One bar per day, scaled to the busiest day; empty days get a minimal bar.
            val primary = MaterialTheme.colorScheme.primary
            val barTrack = MaterialTheme.colorScheme.surfaceVariant
            // The floor of 1 keeps the division below finite when every day is zero. For example,
            // with a busiest day of 2e9 bytes, a 1e9-byte day fills half the canvas height.
            val over = stats.maxOfOrNull { it.second }?.coerceAtLeast(1L) ?: 1L
            Canvas(Modifier.fillMaxWidth().height(140.dp)) {
                // Each day gets an equal slot, and the bar takes 70% of it centred. For example, 7
                // days on a 700 px canvas give 100 px slots and 70 px bars starting at 15 + 100·i.
                // An empty list draws nothing.
                val slot = size.width / stats.size
                val barWidth = slot * 0.7f
                stats.forEachIndexed { i, day ->
                    val h = if (day.second == 0L) 3f
                    else (day.second.toFloat() / over * size.height).coerceAtLeast(3f)
                    drawRoundRect(
                        color = if (day.second == 0L) barTrack else primary,
                        topLeft = Offset(slot * i + (slot - barWidth) / 2, size.height - h),
                        size = Size(barWidth, h),
                        cornerRadius = CornerRadius(3f, 3f),
                    )
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // The label shown drops the first five characters (the year) of the first day; an
                // empty list shows no date.
                Text(stats.firstOrNull()?.first.orEmpty().drop(5), style = MaterialTheme.typography.labelSmall)
                Text(stringResource(R.string.usage_today), style = MaterialTheme.typography.labelSmall)
            }
        } else if (failed) {
            Text(stringResource(R.string.account_network_error), color = MaterialTheme.colorScheme.error)
        } else {
            CircularProgressIndicator()
        }

        Spacer(Modifier.height(20.dp))
        Text(stringResource(R.string.usage_locations), style = MaterialTheme.typography.titleMedium)
        if (disconnected) {
            Text(
                stringResource(R.string.usage_ping_disconnect),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        } else {
            val results = pings
            if (results != null) {
                // Results keep the order of the servers list. A null time is shown as the
                // no-answer text in the error colour.
                for ((location, ms) in results) {
                    Row(
                        Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(location)
                        val text = ms?.let { "$it ms" } ?: stringResource(R.string.usage_no_answer)
                        Text(
                            text,
                            color = if (ms == null) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                        )
                    }
                }
            }
            OutlinedButton({
                scope.launch {
                    // The button stays disabled while testing is true, so runs cannot overlap.
                    // Each run replaces the whole pings list.
                    testing = true
                    pings = withContext(Dispatchers.IO) { locationPings(BuiltInServers.getServers()) }
                    testing = false
                }
            }, enabled = !testing) {
                Text(stringResource(if (testing) R.string.usage_testing else R.string.usage_test))
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Uses decimal gigabytes, so 1,500,000,000 bytes prints as "1.50". The decimal separator follows
 * the default locale.
 */
private fun gbText(bytes: Long) = "%.2f".format(bytes / 1e9)

// TCP connect time in milliseconds, or null when the host can't be reached.
private fun connectMs(host: String, port: Int): Long? = try {
    // The clock starts before InetSocketAddress is built, so host name resolution counts toward
    // the time.
    val started = System.nanoTime()
    // A connect that takes longer than 4000 ms throws and so yields null. use closes the socket
    // whether or not the connect succeeds.
    Socket().use { it.connect(InetSocketAddress(host, port), 4000) }
    (System.nanoTime() - started) / 1_000_000
} catch (_: Exception) {
    null
}

// For each server, the fastest connect time among its non-Hysteria2 endpoints; null if none answered.
suspend fun locationPings(servers: List<BuiltInServers.OwnServer>) = coroutineScope {
    // Every server runs in its own coroutine, and every endpoint inside it in a nested async that
    // inherits the IO dispatcher. Total time is therefore about the slowest single connect, capped
    // near 4 s, not the sum.
    servers.map { server ->
        async(Dispatchers.IO) {
            // A server whose entries are all Hysteria2 ends up with no endpoints. minOrNull then
            // gives null, shown as no answer.
            val endpoints = server.entries.filter {
                it.protocol != Protocol.HYSTERIA2
            }
            server.name to endpoints.map { entry -> async { connectMs(entry.host, entry.port) } }
                .awaitAll().filterNotNull().minOrNull()
        }
    }.awaitAll()
}
