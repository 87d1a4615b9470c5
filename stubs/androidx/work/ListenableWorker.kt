// Stand-in for androidx.work.ListenableWorker (an AAR not on the class path): the worker base with
// its application context and the success result.
package androidx.work

import android.content.Context

abstract class ListenableWorker(context: Context, params: WorkerParameters) {
    val applicationContext: Context = context.applicationContext

    abstract class Result internal constructor() {
        private class Success : Result()

        companion object {
            @JvmStatic
            fun success(): Result = Success()
        }
    }
}
