/*
 * Keeps a size-capped local inbox of account messages in a JSON file under filesDir, mirrored in
 * the inbox StateFlow, and refreshes it from a periodic WorkManager job. Each check reads the
 * saved token and message cursor and fetches from that cursor. It merges results into the inbox
 * and posts a notification for every message above the account's read id. Then it advances the
 * stored cursor. File access is serialised by a monitor lock and whole checks by a coroutine
 * Mutex, so a worker run and a manual call never overlap. Marking all read rewrites the file,
 * clears the posted notifications and reports the newest id back to the account.
 */
package io.nekohasekai.sfa.servers

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Fetches account messages on a WorkManager schedule, keeps them in a local
 * inbox and shows new ones as system notifications.
 */
object Messages {
    /**
     * Runs one check per scheduled period; the count of new messages is discarded and the run
     * always reports success, so WorkManager does not retry it.
     */
    class CheckWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            check(applicationContext)
            return Result.success()
        }
    }

    /** Maximum number of messages kept in the local inbox. */
    private const val INBOX_SIZE = 50

    /**
     * createdAt is in seconds, as show multiplies it by 1000 for the notification time.
     */
    data class Stored(val id: Long, val title: String, val body: String, val createdAt: Long, val read: Boolean)

    /**
     * Holds whatever list was last read from or written to disk, so observers see file contents
     * after every load, save or clear.
     */
    val inbox = MutableStateFlow<List<Stored>>(emptyList())
    private fun inboxFile(context: Context) = File(context.filesDir, "inbox.json")

    fun loadInbox(context: Context): List<Stored> {
        synchronized(inboxLock) {
            return readInbox(context)
        }
    }

    /**
     * Callers must hold inboxLock. A missing file or malformed JSON yields an empty list, and
     * absent fields fall back to optLong/optString defaults.
     */
    private fun readInbox(context: Context): List<Stored> {
        val stored = try {
            val array = JSONArray(inboxFile(context).readText())
            List(array.length()) { index ->
                val item = array.getJSONObject(index)
                Stored(
                    item.optLong("id"), item.optString("title"), item.optString("body"),
                    item.optLong("created_at"), item.optBoolean("read"),
                )
            }
        } catch (e: Exception) {
            emptyList()
        }
        // A read also republishes, so the flow resyncs with the file even when nothing changes.
        inbox.value = stored
        return stored
    }

    private fun saveInbox(context: Context, messages: List<Stored>) {
        val array = JSONArray()
        for (message in messages) {
            array.put(
                JSONObject()
                    .put("id", message.id)
                    .put("title", message.title)
                    .put("body", message.body)
                    .put("created_at", message.createdAt)
                    .put("read", message.read),
            )
        }
        val destination = inboxFile(context)
        // Writing to a sibling temp file and renaming keeps a partial write from replacing the
        // existing inbox.
        val temporary = File(destination.parentFile, "${destination.name}.tmp")
        temporary.writeText(array.toString())
        // A failed rename throws IllegalStateException before the flow is updated, so the flow
        // never shows an unsaved list.
        check(temporary.renameTo(destination)) { "could not save ${destination.name}" }
        inbox.value = messages
    }

    private fun updateInbox(context: Context, transform: (List<Stored>) -> List<Stored>) {
        // Keep the cache read-copy-write serialised across callers.
        synchronized(inboxLock) {
            val current = readInbox(context)
            val next = transform(current)
            // Data-class equality compares every field, so an unchanged result skips the disk
            // write.
            if (next != current) saveInbox(context, next)
        }
    }

    fun clearInbox(context: Context) {
        synchronized(inboxLock) {
            inboxFile(context).delete()
            inbox.value = emptyList()
        }
    }

    private const val CHANNEL = "tronixora_messages"
    private const val WORK = "tronixora_messages"
    /**
     * Separate from inboxLock: this suspends a second check until the first finishes, while
     * inboxLock blocks threads around file access.
     */
    private val lock = Mutex()

    fun schedule(context: Context) {
        val request = PeriodicWorkRequestBuilder<CheckWorker>(15, TimeUnit.MINUTES)
            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
            .build()
        // KEEP leaves an existing schedule untouched, so calling this on every start does not
        // reset the 15-minute period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            WORK, ExistingPeriodicWorkPolicy.KEEP, request,
        )
    }

    /**
     * @return how many new messages were found.
     */
    suspend fun check(context: Context): Int {
        lock.withLock {
            val settings = withContext(Dispatchers.IO) { ServerStore.load(context) }
            ServerList.refresh()
            // Without a token no fetch happens and the existing inbox and cursor are left alone.
            if (settings.token.isEmpty()) return 0

            val fetched = try {
                Account.messages(settings.token, settings.lastMessageId)
            } catch (e: Exception) {
                return 0
            }
            val (messages, latestId, readId) = fetched
            // Counts every fetched message above readId, including ones already cached; a repeat
            // notification replaces the earlier one because both use the same tag and id.
            val shown = messages.filter { it.id > readId }
            withContext(Dispatchers.IO) {
                updateInbox(context) { current ->
                    mergeNewMessages(messages, readId, current)
                }
            }
            shown.forEach { show(context, it) }
            val update = Updater.check(context)
            update?.let { Updater.notify(context, it) }

            // The stored settings may have changed during the fetch, so advanceLastMessageId
            // re-checks against the latest state inside the update.
            if (latestId != settings.lastMessageId) {
                withContext(Dispatchers.IO) {
                    ServerStore.update(context) { current ->
                        advanceLastMessageId(settings, latestId, current)
                    }
                }
            }
            return shown.size
        }
    }

    /** Stops the scheduled message checks. */
    fun cancel(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK)
    }

    /**
     * Marks every cached message read, removes their notifications and reports
     * the newest id as read to the account.
     */
    suspend fun markAllRead(context: Context) {
        withContext(Dispatchers.IO) {
            updateInbox(context, ::markAllRead)
        }
        // An empty inbox returns here, skipping notification cleanup and the server report.
        val latestId = inbox.value.maxOfOrNull { it.id } ?: return
        val notificationManager = NotificationManagerCompat.from(context)
        // Cancels with the same tag and truncated id that show posted under.
        inbox.value.forEach { notificationManager.cancel(CHANNEL, it.id.toInt()) }
        val token = withContext(Dispatchers.IO) { ServerStore.load(context).token }
        if (token.isEmpty()) return
        try {
            Account.markMessagesRead(token, latestId)
        } catch (e: Exception) {
            // Best effort.
        }
    }

    /**
     * Pure transform used as the updateInbox function in the suspend overload.
     */
    fun markAllRead(current: List<Stored>) = current.map { it.copy(read = true) }

    /**
     * Posts a message as a notification if notifications are permitted.
     */
    private fun show(context: Context, message: Account.Message) {
        // Checked before building anything, so a denied permission costs only this call.
        if (!canNotify(context)) return
        val manager = NotificationManagerCompat.from(context)
        val open = prepareChannel(context, manager, CHANNEL, R.string.messages_channel)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_menu)
            .setContentTitle(message.title.ifEmpty { context.getString(R.string.app_name) })
            .setContentText(message.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.body))
            .setWhen(message.createdAt * 1000L)
            .setShowWhen(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(open)
            .build()
        // The permission can be revoked between canNotify and notify; the SecurityException is
        // dropped.
        try {
            // Keyed by the message id, so a repeat replaces the earlier notification.
            manager.notify(CHANNEL, message.id.toInt(), notification)
        } catch (e: SecurityException) {
        }
    }

    /** Creates the channel when needed; returns the intent that opens the app on a tap. */
    fun prepareChannel(context: Context, manager: NotificationManagerCompat, channel: String, name: Int): PendingIntent {
        // Channels exist only from API 26; creating one each time is harmless because the same id
        // maps to the same channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    channel, context.getString(name),
                    NotificationManager.IMPORTANCE_DEFAULT,
                ),
            )
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent that opens MainActivity.
        return PendingIntent.getActivity(
            context, 0,
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /**
     * Respect a runtime-permission denial: keep checking (so the in-app inbox keeps
     * filling) but stop trying to surface anything.
     */
    fun canNotify(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED

    /**
     * Guards every inbox file access and flow update in loadInbox, updateInbox and clearInbox.
     */
    private val inboxLock = Any()

    fun mergeNewMessages(
        messages: List<Account.Message>,
        readId: Long,
        current: List<Stored>,
    ): List<Stored> {
        // Fetched messages already cached are dropped, so cached entries keep their read flag
        // unless readId now covers them.
        val fresh = messages.filter { message -> current.none { it.id == message.id } }
        // New entries come first in reverse fetch order, then cached ones. Example: cached [5,4],
        // fetched [4,6,7], readId 6 gives [7,6,5,4] with 6, 5 and 4 marked read.
        val updated = fresh
            .map {
                Stored(
                    it.id, it.title, it.body, it.createdAt, it.id <= readId,
                )
            }.reversed() + current.map { message ->
            if (message.id <= readId) message.copy(read = true) else message
        }
        // Keeps the first 50, so the oldest cached entries at the tail are dropped first.
        return updated.take(INBOX_SIZE)
    }

    /** Only advance the stored cursor if the account is unchanged and the cursor moves forward. */
    fun advanceLastMessageId(
        settings: ServerStore.State,
        latestId: Long,
        current: ServerStore.State,
    ): ServerStore.State =
        if (
            current.token != settings.token || latestId <= current.lastMessageId
        ) {
            // Example: settings and current both hold the same token and lastMessageId 10. A
            // latestId of 12 stores 12, while 9 or a changed token leave current untouched.
            current
        } else {
            current.copy(lastMessageId = latestId)
        }
}
