// Stands in for Compose's materializeModifier under a readable name (= ew0.C).
package unnamed;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static UiModifier materialize(ComposerState composer, UiModifier modifier) {
        return (UiModifier) ew0.C(composer, modifier);
    }
}
