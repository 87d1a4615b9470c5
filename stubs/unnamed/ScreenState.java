// Stands in for the state object of a dead upstream screen (only held and passed on).
package unnamed;

public class ScreenState {
}
