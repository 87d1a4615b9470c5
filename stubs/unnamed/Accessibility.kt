// Stands in for androidx.core's accessibility pieces around unnamed/AccessibilityActionCompat.java:
// c3 = AccessibilityViewCommand, v2 w2 x2 y2 z2 a3 b3 = its argument classes (move at granularity, move
// HTML, move window, scroll to position, set progress, set selection, set text), j2.d = the action id's
// symbolic name (handed on to the platform's AccessibilityAction), y1.f / i2.a = platform actions of
// API 34 / 36, k60.a = the platform's full SDK version (Build.VERSION.SDK_INT_FULL where it exists),
// l60.a = the platform's SDK level, read once.
package unnamed

import android.os.Build
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction

interface c3

open class v2

open class w2

open class x2

open class y2

open class z2

open class a3

open class b3

object j2 {
    // The platform describes an action as "AccessibilityAction: <name> - <label>".
    @JvmStatic
    fun d(actionId: Int): String {
        val text = AccessibilityAction(actionId, null).toString()
        return text.substring(text.indexOf(": ") + 2, text.lastIndexOf(" - "))
    }
}

object y1 {
    @JvmStatic
    fun f(): Any = AccessibilityAction.ACTION_SCROLL_IN_DIRECTION
}

object i2 {
    // the API 36 action with id 16908383
    @JvmStatic
    fun a(): Any = AccessibilityAction(16908383, null)
}

object k60 {
    @JvmStatic
    fun a(): Int = runCatching { Build.VERSION::class.java.getField("SDK_INT_FULL").getInt(null) }
        .getOrDefault(Build.VERSION.SDK_INT * 100000)
}

object l60 {
    @JvmField
    val a: Int = Build.VERSION.SDK_INT
}
