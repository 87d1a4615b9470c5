// Stands in for material3's SnackbarHostState of dead upstream screens (only held and passed on).
package unnamed;

public class SnackbarState {
}
