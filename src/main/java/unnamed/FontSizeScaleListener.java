/*
 * Turns pinch gestures into whole-sp font size steps on a text view. onScaleBegin resets the
 * view's accumulated and applied scales to 1. Each onScale multiplies the accumulator by the
 * detector's factor and applies as many steps as the gap allows. It then reports the new size to
 * the listener's stored function.
 */
package unnamed;

import android.view.ScaleGestureDetector;
import kotlin.jvm.functions.Function1;

public final class FontSizeScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ScalableTextView editor;

    public FontSizeScaleListener(ScalableTextView editor) {
        this.editor = editor;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        detector.getClass();
        ScalableTextView editor = this.editor;
        float accumulated = editor.scaleAccumulator;
        float scale = editor.scaleAccumulator = detector.getScaleFactor() * accumulated;
        float applied = editor.appliedScale;
        // One sp of font size per 0.1 of accumulated scale.
        int steps = (int)((scale - applied) / 0.1f);
        if(steps != 0) {
            float delta = steps;
            // Example: accumulator 1.25 with applied 1.0 gives 2 steps, so the size grows by 2 and
            // applied becomes 1.2. The leftover 0.05 carries into later events, and shrinking
            // yields negative steps.
            editor.appliedScale = 0.1f * delta + applied;
            editor.setFontSizeSp(editor.getFontSizeSp() + delta);
            FontSizeListener listener = editor.getListener();
            if(listener != null) {
                float fontSizeSp = editor.getFontSizeSp();
                ((Function1)((StateValue)((CallbackHolder)listener).target).getValue()).invoke(fontSizeSp);
            }
        }

        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        detector.getClass();
        ScalableTextView editor = this.editor;
        // Both values start equal, so no step fires until the gesture moves by at least 0.1.
        editor.scaleAccumulator = 1f;
        editor.appliedScale = 1f;
        return true;
    }
}
