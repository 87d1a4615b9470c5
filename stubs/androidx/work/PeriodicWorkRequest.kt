// Stand-in for androidx.work.PeriodicWorkRequest and PeriodicWorkRequestBuilder (an AAR not on the
// class path): which worker, how often, under which constraints.
package androidx.work

import java.util.concurrent.TimeUnit

class PeriodicWorkRequest internal constructor(
    internal val workerClass: Class<out ListenableWorker>,
    internal val intervalMillis: Long,
    internal val constraints: Constraints?,
) {
    class Builder(
        private val workerClass: Class<out ListenableWorker>,
        private val repeatInterval: Long,
        private val repeatIntervalTimeUnit: TimeUnit,
    ) {
        private var constraints: Constraints? = null

        fun setConstraints(constraints: Constraints): Builder = apply { this.constraints = constraints }

        /**
         * WorkManager raises intervals shorter than 15 minutes to 15 minutes. Here the interval is
         * only converted to milliseconds and kept as given.
         */
        fun build() = PeriodicWorkRequest(workerClass, repeatIntervalTimeUnit.toMillis(repeatInterval), constraints)
    }
}

inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(
    repeatInterval: Long,
    repeatIntervalTimeUnit: TimeUnit,
): PeriodicWorkRequest.Builder = PeriodicWorkRequest.Builder(W::class.java, repeatInterval, repeatIntervalTimeUnit)
