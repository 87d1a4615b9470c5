/*
 * Pairs a key with an lt0 transition as an immutable value. equals compares keys with
 * Intrinsics.areEqual, which treats two nulls as equal, but compares transitions by identity, so
 * two items holding distinct but equal transitions differ. hashCode calls transition.hashCode()
 * directly, which requires a non-null transition; identical transitions still hash alike, keeping
 * it consistent with equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FadeInFadeOutAnimationItem {

    public final Object key;

    public final lt0 transition;

    public FadeInFadeOutAnimationItem(bi6 key, lt0 transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public boolean equals(
            Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FadeInFadeOutAnimationItem)) {
            return false;
        }
        FadeInFadeOutAnimationItem item = (FadeInFadeOutAnimationItem) other;
        // The key is compared with Intrinsics.areEqual, but the transition is compared by reference,
        // not by equals().
        if (!Intrinsics.areEqual(this.key, item.key)) {
            return false;
        } else {
            return this.transition == item.transition;
        }
    }

    @Override
    public int hashCode() {
        // A null key contributes 0; for example, key null and transition hash 7 give 31 * 0 + 7 =
        // 7.
        return 31 * (this.key == null ? 0 : key.hashCode()) + transition.hashCode();
    }

    @Override
    public String toString() {
        return "FadeInFadeOutAnimationItem(key=" + key + ", transition=" + transition + ")";
    }
}
