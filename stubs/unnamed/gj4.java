// Stands in for Compose foundation's MutableInteractionSource (only held and passed on here).
package unnamed;

public interface gj4 {
}
