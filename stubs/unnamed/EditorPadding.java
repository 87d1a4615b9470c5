// Stands in for foundation's PaddingValues under a readable name (an editor's inner padding; PaddingValues
// implements it).
package unnamed;

public interface EditorPadding {
}
