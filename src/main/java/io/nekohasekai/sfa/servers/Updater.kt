package io.nekohasekai.sfa.servers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import io.nekohasekai.sfa.R
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * App updates offered by the account server: check, download, install through the system
 * installer (results come back to InstallResultReceiver) and the notifications about them.
 */
object Updater {

    /** This build's version code; only a higher one is offered. */
    private const val VERSION_CODE = 1006801L
    private const val CHANNEL = "updates"

    /** url is where the release file is downloaded from. */
    data class Update(val versionCode: Long, val versionName: String, val url: String)

    /** @return the newer release, or null when there is none or the server can't be asked. */
    suspend fun check(context: Context): Update? {
        val token = withContext(Dispatchers.IO) { ServerStore.load(context).token }
        if (token.isEmpty()) return null
        val json = try {
            Account.latestApp(token)
        } catch (e: Exception) {
            null
        } ?: return null
        val versionCode = json.optLong("version_code")
        if (versionCode <= VERSION_CODE) return null
        return Update(versionCode, json.optString("version_name"), json.optString("url"))
    }

    /** Saves the release in the app's files; onProgress gets the fraction done (0..1). */
    suspend fun download(context: Context, update: Update, onProgress: (Float) -> Unit): File =
        withContext(Dispatchers.IO) {
            val dir = File(context.filesDir, "updates").apply { mkdirs() }
            val apk = File(dir, "${update.versionCode}.apk")
            val temp = File(dir, apk.name + ".tmp")
            val connection = URL(update.url).openConnection() as HttpURLConnection
            connection.connectTimeout = 8000
            connection.readTimeout = 15000
            try {
                val status = connection.responseCode
                if (status !in 200..299) throw IOException("Server error ($status)")
                val total = connection.contentLengthLong
                connection.inputStream.use { input ->
                    temp.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        var done = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            if (total > 0) onProgress(done.toFloat() / total)
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            check(temp.renameTo(apk)) { "could not save ${apk.name}" }
            apk
        }

    /** Hands the file to the system installer; it asks the user and reports to InstallResultReceiver. */
    suspend fun install(context: Context, apk: File) = withContext(Dispatchers.IO) {
        val installer = context.packageManager.packageInstaller
        val id = installer.createSession(
            PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL),
        )
        installer.openSession(id).use { session ->
            session.openWrite("base.apk", 0, apk.length()).use { output ->
                apk.inputStream().use { it.copyTo(output) }
            }
            // Mutable, so the installer can add the status extras.
            val result = PendingIntent.getBroadcast(
                context, id, Intent(context, InstallResultReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )
            session.commit(result.intentSender)
        }
    }

    fun notify(context: Context, update: Update) {
        post(context, context.getString(R.string.update_banner, update.versionName), context.getString(R.string.update_tap))
    }

    fun notifyFailed(context: Context, message: String) {
        post(context, context.getString(R.string.update_failed, message), context.getString(R.string.update_install_hint))
    }

    // One notification at a time: a later one replaces the earlier. Tapping opens the app.
    private fun post(context: Context, title: String, text: String) {
        if (!Messages.canNotify(context)) return
        val manager = NotificationManagerCompat.from(context)
        val open = Messages.prepareChannel(context, manager, CHANNEL, R.string.update_channel)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_update_24)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(open)
            .build()
        try {
            manager.notify(CHANNEL, 0, notification)
        } catch (e: SecurityException) {
        }
    }
}
