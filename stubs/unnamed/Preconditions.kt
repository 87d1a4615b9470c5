// Stands in for the precondition helpers the bundled libraries call: Checks.requireState (a state check
// that throws IllegalStateException), vd3.a / ud3.b (argument checks that throw
// IllegalArgumentException), IllegalStates.report / wd3.d (a broken expectation that is reported to the
// log and left to the caller, handed on to android.util.Log), and vq0.n (the step after such a report:
// nothing more happens here, the caller returns by itself).
package unnamed

import android.util.Log

object Checks {
    @JvmStatic
    fun requireState(message: String, condition: Boolean) {
        check(condition) { message }
    }
}

object vd3 {
    @JvmStatic
    fun a(message: String): Unit = throw IllegalArgumentException(message)
}

object ud3 {
    @JvmStatic
    fun b(message: String) = vd3.a(message)
}

object IllegalStates {
    @JvmStatic
    fun report(message: String) {
        Log.e("IllegalStates", message)
    }
}

object wd3 {
    @JvmStatic
    fun d(message: String) = IllegalStates.report(message)
}

object vq0 {
    @JvmStatic
    fun n() {
    }
}
