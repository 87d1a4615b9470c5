// Stands in for the state of an unused font picker screen (only held and passed on).
package unnamed;

public class FontPickerState {
}
