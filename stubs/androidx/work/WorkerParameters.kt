// Stand-in for androidx.work.WorkerParameters (an AAR not on the class path): WorkManager hands
// one to each worker it makes; the app reads nothing from it.
package androidx.work

class WorkerParameters internal constructor()
