// Stand-in for Jetpack Compose's Modifier root type (minified name); the readable androidx.compose.ui.Modifier extends it.
package unnamed;

public interface tf4 {
    // then: chains this modifier with another
    default tf4 d(tf4 other) {
        return new androidx.compose.ui.CombinedModifier(this, other);
    }
}
