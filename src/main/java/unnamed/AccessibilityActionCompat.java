/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with an integer id, an
 * optional c3 filter and an optional class, and builds a fixed set of standard actions while the
 * class initializes. Only some of these instances are kept in public constants; the rest are
 * constructed and dropped. Newer platform action constants are read only when
 * Build.VERSION.SDK_INT is high enough. Otherwise null is passed, and the constructor creates a
 * fresh AccessibilityAction from the resource id. equals and hashCode depend only on the wrapped
 * action. toString names the action through j2.d and falls back to the label for unknown ids.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {

    static {
        // Built during initialization without being kept in a field.
        new AccessibilityActionCompat(1, (String) null);
        new AccessibilityActionCompat(2, (String) null);
        new AccessibilityActionCompat(4, (String) null);
        new AccessibilityActionCompat(8, (String) null);
    }

    /**
     * CLICK wraps a new AccessibilityAction(16, null), so both actionId and the wrapped action's
     * id are 16.
     */
    public static final AccessibilityActionCompat CLICK =
            new AccessibilityActionCompat(16, (String) null);

    static {
        new AccessibilityActionCompat(32, (String) null);
    }

    public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS =
            new AccessibilityActionCompat(64, (String) null);

    public static final AccessibilityActionCompat CLEAR_ACCESSIBILITY_FOCUS =
            new AccessibilityActionCompat(128, (String) null);

    static {
        // The Class overload records v2 or w2 in viewClass and passes a null label, so the
        // platform action again comes from the id alone.
        new AccessibilityActionCompat(256, v2.class);
        new AccessibilityActionCompat(512, v2.class);
        new AccessibilityActionCompat(1024, w2.class);
        new AccessibilityActionCompat(2048, w2.class);
    }

    public static final AccessibilityActionCompat SCROLL_FORWARD =
            new AccessibilityActionCompat(4096, (String) null);

    public static final AccessibilityActionCompat SCROLL_BACKWARD =
            new AccessibilityActionCompat(8192, (String) null);

    static {
        new AccessibilityActionCompat(16384, (String) null);
        new AccessibilityActionCompat(32768, (String) null);
        new AccessibilityActionCompat(65536, (String) null);
        new AccessibilityActionCompat(131072, a3.class);
    }

    public static final AccessibilityActionCompat EXPAND =
            new AccessibilityActionCompat(262144, (String) null);

    static {
        new AccessibilityActionCompat(524288, (String) null);
    }

    public static final AccessibilityActionCompat DISMISS =
            new AccessibilityActionCompat(1048576, (String) null);

    static {
        new AccessibilityActionCompat(2097152, b3.class);
        // An existing platform constant is passed, so the constructor keeps it rather than
        // building one. The android.R.id value only becomes actionId, which toString uses, while
        // getActionId reads the wrapped action's own id.
        new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen,
                null, null, null);
        new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition,
                null, null, y2.class);
    }

    public static final AccessibilityActionCompat SCROLL_UP =
            new AccessibilityActionCompat(
                    AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                    android.R.id.accessibilityActionScrollUp,
                    null, null, null);

    public static final AccessibilityActionCompat SCROLL_LEFT =
            new AccessibilityActionCompat(
                    AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                    android.R.id.accessibilityActionScrollLeft,
                    null, null, null);

    public static final AccessibilityActionCompat SCROLL_DOWN =
            new AccessibilityActionCompat(
                    AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                    android.R.id.accessibilityActionScrollDown,
                    null, null, null);

    public static final AccessibilityActionCompat SCROLL_RIGHT =
            new AccessibilityActionCompat(
                    AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                    android.R.id.accessibilityActionScrollRight,
                    null, null, null);

    static {
        // Below SDK 29 the ternary yields null, so the constructor falls back to new
        // AccessibilityAction(android.R.id.accessibilityActionPageUp, null). For example, on API
        // 28 this entry wraps an action built from the resource id.
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp,
                null, null, null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown,
                null, null, null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft,
                null, null, null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight,
                null, null, null);
        new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick,
                null, null, null);
        new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress,
                null, null, z2.class);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null,
                android.R.id.accessibilityActionMoveWindow,
                null, null, x2.class);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip,
                null, null, null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip,
                null, null, null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold,
                null, null, null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter,
                null, null, null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart,
                null, null, null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop,
                null, null, null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel,
                null, null, null);
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions,
                null, null, null);
        // y1.f() is evaluated only on SDK 34 or higher, because the ternary does not touch the
        // unchosen branch.
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 34 ? y1.f() : null,
                android.R.id.accessibilityActionScrollInDirection,
                null, null, null);
        // Reading l60.a initializes that class before k60 is queried.
        int loadedValue = l60.a;
        // && short-circuits, so k60.a() is called only on SDK 36 or higher, and i2.a() only when
        // k60.a() also returns at least 3600001. In every other case the action is built from the
        // raw id 16908383.
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 36 && k60.a() >= 3600001 ? i2.a() : null,
                16908383,
                null, null, null);
    }

    /**
     * Every constructor path leaves this non-null, because a null argument is replaced by a new
     * AccessibilityAction. getActionId and toString cast it, so a non-AccessibilityAction object
     * passed to the five-argument constructor makes them throw ClassCastException.
     */
    public final Object action;

    /**
     * The id given at construction. It can differ from getActionId() when a ready-made platform
     * action is wrapped.
     */
    public final int actionId;

    /**
     * Set only by the five-argument constructor; the two shorter constructors pass null.
     */
    public final c3 filter;

    /**
     * Set by the (int, Class) and five-argument constructors; null otherwise.
     */
    public final Class viewClass;

    /**
     * Delegates with a null action, so a platform action is created from actionId and label.
     */
    public AccessibilityActionCompat(int actionId, String label) {
        this(null, actionId, label, null, null);
    }

    /**
     * Delegates with a null label and null filter, so only the id and viewClass matter.
     */
    public AccessibilityActionCompat(int actionId, Class viewClass) {
        this(null, actionId, null, null, viewClass);
    }

    public AccessibilityActionCompat(
            Object action,
            int actionId,
            CharSequence label,
            c3 filter,
            Class viewClass) {
        this.actionId = actionId;
        this.filter = filter;
        // A null action means building one from actionId and label. A supplied action is kept as
        // it is, and label is then ignored.
        if (action == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.action = action;
        }
        this.viewClass = viewClass;
    }

    /**
     * Gets the ID of the action.
     * @return The ID.
     */
    public final int getActionId() {
        // Reads the id from the wrapped platform action, not from the actionId field.
        return ((AccessibilityNodeInfo.AccessibilityAction) action).getId();
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) return false;
        if (!(other instanceof AccessibilityActionCompat)) return false;
        // Only the wrapped actions are compared. Two wrappers with different actionId, filter or
        // viewClass but equal actions count as equal.
        Object otherAction = ((AccessibilityActionCompat) other).action;
        Object thisAction = this.action;
        if (thisAction == null) {
            if (otherAction != null) return false;
        } else if (!thisAction.equals(otherAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal wrappers get equal hashes.
        return action != null ? action.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AccessibilityActionCompat: ");
        // If j2.d returns "ACTION_UNKNOWN" for an action built with label "Archive", the label
        // replaces the name and the result is "AccessibilityActionCompat: Archive". Without a
        // label the unknown name stays.
        String actionName = j2.d(actionId);
        if (actionName.equals("ACTION_UNKNOWN")
                && ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel() != null) {
            actionName =
                    ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel()
                            .toString();
        }
        builder.append(actionName);
        return builder.toString();
    }
}
