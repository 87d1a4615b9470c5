// Stands in for the state of an unused profile editor screen (only held and passed on).
package unnamed;

public class ProfileEditorState {
}
