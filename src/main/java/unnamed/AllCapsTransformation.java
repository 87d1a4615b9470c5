/*
 * Uppercases displayed text with the configured locale and ignores focus changes.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {
    public Locale locale;

    @Override // android.text.method.TransformationMethod
    public void onFocusChanged(View view, CharSequence text, boolean focused, int direction, Rect previouslyFocusedRect) {
    }

    @Override // android.text.method.TransformationMethod
    public CharSequence getTransformation(CharSequence source, View view) {
        // Null passes through as null. Otherwise toString drops any spans, so "abc" is shown as
        // plain "ABC", and the casing rules follow the locale field.
        return source == null ? null : source.toString().toUpperCase(this.locale);
    }
}
