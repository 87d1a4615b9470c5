// Stands in for the AppCompat pieces around unnamed/CollapseTransitionCallback.java and
// unnamed/FontSizeScaleListener.java: ActionBarController = the window action bar's state that its
// hide/show transition ends on, ActionBarController.Container = its container view,
// AnimationListenerAdapter = the view-animator listener base, ViewCompatHelper = ViewCompat's static state,
// CallbackHolder = a merged class that is both an action-mode callback (handed on to
// android.view.ActionMode.Callback) and a font-size listener holding its State, ScalableTextView = a
// text view whose font size (in sp) is scaled by pinch (handed on to android.widget.TextView).
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import java.util.WeakHashMap

class ActionBarController(@JvmField val containerView: Container) {
    @JvmField
    var contentAnimationsEnabled: Boolean = false

    @JvmField
    var contentView: View? = null

    @JvmField
    var overlayView: View? = null

    @JvmField
    var currentAnimation: Any? = null

    @JvmField
    var destroyCallback: CallbackHolder? = null

    @JvmField
    var pendingActionMode: Any? = null

    // While transitioning the container keeps focus from its children.
    class Container(context: Context) : FrameLayout(context) {
        var isTransitioning: Boolean = false
            set(value) {
                field = value
                descendantFocusability =
                    if (value) ViewGroup.FOCUS_BLOCK_DESCENDANTS else ViewGroup.FOCUS_AFTER_DESCENDANTS
            }
    }
}

open class AnimationListenerAdapter {
    open fun onAnimationEnd() {
    }
}

object ViewCompatHelper {
    @JvmField
    val viewStates = WeakHashMap<View, Any?>()
}

interface FontSizeListener

open class CallbackHolder(@JvmField val target: Any?) : FontSizeListener {
    fun onModeDestroyed(actionMode: Any?) {
        (target as ActionMode.Callback).onDestroyActionMode(actionMode as ActionMode?)
    }
}

class ScalableTextView(context: Context) : TextView(context) {
    @JvmField
    var scaleAccumulator: Float = 1f

    @JvmField
    var appliedScale: Float = 1f

    var listener: FontSizeListener? = null

    var fontSizeSp: Float
        get() = textSize / resources.displayMetrics.scaledDensity
        set(value) = setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
}
