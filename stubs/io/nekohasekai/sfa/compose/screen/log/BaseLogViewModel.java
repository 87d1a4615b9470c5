// Stand-in for the log screen's view model, which this slice of the app does not contain. Only the
// dead unnamed/ dispatchers name it. With no log screen there is no level to filter by, so
// matchesLevel keeps every entry (returns true).
package io.nekohasekai.sfa.compose.screen.log;

public final class BaseLogViewModel {
    public static boolean matchesLevel(int level, ProcessedLogEntry entry) {
        return true;
    }
}
