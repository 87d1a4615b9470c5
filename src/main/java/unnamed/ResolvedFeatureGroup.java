/*
 * Holds an insertion-ordered feature set plus a kind set by the constructor. The no-argument form
 * gives kind 1 and a fresh empty set, while the other keeps the given set as kind 0. Only kind 0
 * prints its features; kind 1 uses Object's default toString.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ResolvedFeatureGroup {
    public final int kind;
    public final LinkedHashSet features;

    public ResolvedFeatureGroup() {
        this.kind = 1;
        this.features = new LinkedHashSet();
    }

    public ResolvedFeatureGroup(LinkedHashSet features) {
        this.kind = 0;
        this.features = features;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                StringBuilder builder = new StringBuilder("ResolvedFeatureGroup(features=");
                builder.append(this.features);
                builder.append(")");
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
}
