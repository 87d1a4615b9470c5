// Stands in for an argument type of an unused text composable (ButtonComposables.styledText; only passed on).
package unnamed;

public class TextPadding {
}
