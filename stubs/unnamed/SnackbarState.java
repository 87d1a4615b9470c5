// Stands in for material3's SnackbarHostState of unused screens (only held and passed on).
package unnamed;

public class SnackbarState {
}
