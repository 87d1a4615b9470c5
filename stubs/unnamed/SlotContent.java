// Stands in for a composable lambda with four arguments (plus composer and changed flags).
package unnamed;

public interface SlotContent {
    void render(Object first, Object second, Object third, Object fourth, ComposeContext composer, int changed);
}
