// Stands in for the state of a dead upstream profile editor screen (only held and passed on).
package unnamed;

public class ProfileEditorState {
}
