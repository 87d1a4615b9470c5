// Stands in for an argument type of a dead upstream text composable (ButtonComposables.styledText; only passed on).
package unnamed;

public class TextContent {
}
