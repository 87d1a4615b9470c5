// Stand-in for androidx.work.CoroutineWorker (an AAR not on the class path): a worker whose work is
// a suspend function; WorkManager runs it on the main looper.
package androidx.work

import android.content.Context

abstract class CoroutineWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    abstract suspend fun doWork(): Result
}
