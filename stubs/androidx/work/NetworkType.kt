// Stand-in for androidx.work.NetworkType (an AAR not on the class path).
package androidx.work

enum class NetworkType {
    CONNECTED,
}
