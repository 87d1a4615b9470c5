// Stand-in for androidx.work.ExistingPeriodicWorkPolicy (an AAR not on the class path).
package androidx.work

enum class ExistingPeriodicWorkPolicy {
    /** An already enqueued work of the same name stays, with its timing. */
    KEEP,
}
