/*
 * Holds nine paragraph formatting values as an immutable object implementing rj: alignment,
 * direction, packed line height, indent, platform style, line-height style, line break, hyphens
 * and text motion. The constructor validates only the line height. merge returns this for a null
 * argument; otherwise it passes this and all nine fields of the other style to f25.a. equals and
 * hashCode cover all nine fields, using w47.a and g51.d for the packed long line height.
 */
package unnamed;

import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.internal.Intrinsics;

public final class ParagraphStyle implements rj {

    public final int textAlign;

    public final int textDirection;

    public final long lineHeight;

    public final i37 textIndent;

    public final ha5 platformStyle;

    public final qx3 lineHeightStyle;

    public final int lineBreak;

    public final int hyphens;

    public final g47 textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, i37 textIndent, ha5 platformStyle, qx3 lineHeightStyle, int lineBreak, int hyphens, g47 textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        x47[] unitTypes = w47.b;
        // A line height equal to w47.c is exempt from the check. Otherwise the value read by
        // w47.c(lineHeight) must be at least 0. Because the test is written as !(x >= 0), a NaN
        // value also reaches ud3.b.
        if (!w47.a(lineHeight, w47.c) && !(w47.c(lineHeight) >= 0.0F)) {
            ud3.b("lineHeight can't be negative (" + w47.c(lineHeight) + ')');
        }

    }

    public final ParagraphStyle merge(ParagraphStyle other) {
        // A null other returns this unchanged, without calling f25.a.
        return other == null ? this : f25.a(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
    }

    @Override
    public boolean equals(
            Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle style = (ParagraphStyle) other;
        if (this.textAlign != style.textAlign) {
            return false;
        } else if (this.textDirection != style.textDirection) {
            return false;
        } else if (!w47.a(this.lineHeight, style.lineHeight)) {
            return false;
        } else if (!Intrinsics.areEqual(this.textIndent, style.textIndent)) {
            return false;
        } else if (!Intrinsics.areEqual(this.platformStyle, style.platformStyle)) {
            return false;
        } else if (!Intrinsics.areEqual(this.lineHeightStyle, style.lineHeightStyle)) {
            return false;
        } else if (this.lineBreak != style.lineBreak) {
            return false;
        } else if (this.hyphens != style.hyphens) {
            return false;
        } else {
            return Intrinsics.areEqual(this.textMotion, style.textMotion);
        }
    }

    @Override
    public int hashCode() {
        // Each field is folded in as (result + fieldHash) * 31, with nullable fields contributing
        // 0 when null. For example, textAlign 1 starts the result at 31.
        int result = Integer.hashCode(this.textAlign) * 31;
        result = hx0.c(this.textDirection, result, 31);
        x47[] unitTypes = w47.b;
        result = g51.d(result, 31, this.lineHeight);
        result = (result + (this.textIndent != null ? this.textIndent.hashCode() : 0)) * 31;
        result = (result + (this.platformStyle != null ? this.platformStyle.hashCode() : 0)) * 31;
        result = (result + (this.lineHeightStyle != null ? this.lineHeightStyle.hashCode() : 0)) * 31;
        result = hx0.c(this.lineBreak, result, 31);
        result = hx0.c(this.hyphens, result, 31);
        // The last field is added without a final multiply by 31.
        return result + (this.textMotion != null ? this.textMotion.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The int and long codes are turned into readable names by their helpers; the object
        // fields print through their own toString.
        String textAlignName = TextAlign.a(this.textAlign);
        String textDirectionName = k17.a(this.textDirection);
        String lineHeightName = w47.d(this.lineHeight);
        String lineBreakName = gx3.a(this.lineBreak);
        String hyphensName = h73.a(this.hyphens);
        return "ParagraphStyle(textAlign=" + textAlignName + ", textDirection=" + textDirectionName + ", lineHeight=" + lineHeightName + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + lineBreakName + ", hyphens=" + hyphensName + ", textMotion=" + this.textMotion + ')';
    }
}
