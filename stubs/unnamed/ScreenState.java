// Stands in for the state object of an unused screen (only held and passed on).
package unnamed;

public class ScreenState {
}
