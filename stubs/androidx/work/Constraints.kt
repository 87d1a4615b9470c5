// Stand-in for androidx.work.Constraints (an AAR not on the class path): the network need only.
package androidx.work

class Constraints(val requiredNetworkType: NetworkType)
