// Stand-in for androidx.work.WorkManager (an AAR not on the class path): keeps unique periodic work
// by name and runs its worker once each period on the main looper (Dispatchers.Main), while the
// constraints hold. One instance for the current application, held in memory only.
package androidx.work

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WorkManager private constructor(private val context: Context) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val unique = HashMap<String, Job>()

    fun enqueueUniquePeriodicWork(name: String, policy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest) {
        synchronized(unique) {
            // KEEP: a work already enqueued under this name stays as it is.
            if (unique.containsKey(name)) return
            unique[name] = scope.launch {
                while (true) {
                    delay(request.intervalMillis)
                    if (constraintsMet(request.constraints)) runWorker(request)
                }
            }
        }
    }

    fun cancelUniqueWork(name: String) {
        synchronized(unique) { unique.remove(name) }?.cancel()
    }

    private suspend fun runWorker(request: PeriodicWorkRequest) {
        try {
            val worker = request.workerClass
                .getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, WorkerParameters()) as CoroutineWorker
            worker.doWork()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed run counts as a failure of this period only; the next period runs again.
        }
    }

    @Suppress("DEPRECATION")
    private fun constraintsMet(constraints: Constraints?): Boolean {
        if (constraints?.requiredNetworkType != NetworkType.CONNECTED) return true
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        return connectivity.activeNetworkInfo?.isConnected == true
    }

    companion object {
        private var instance: WorkManager? = null

        /** A new application (each Robolectric test has its own) gets a fresh WorkManager. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager {
            val application = context.applicationContext
            instance?.let { if (it.context === application) return it else it.scope.cancel() }
            return WorkManager(application).also { instance = it }
        }
    }
}
