// Stands in for the state of a dead upstream font picker screen (only held and passed on).
package unnamed;

public class FontPickerState {
}
