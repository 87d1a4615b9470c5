// Stand-in for the log screen's view model of another build, named only by the bundled dispatchers in
// unnamed/. With no log screen there is no level to filter by, so matchesLevel keeps every entry
// (returns true).
package io.nekohasekai.sfa.compose.screen.log;

public final class BaseLogViewModel {
    public static boolean matchesLevel(int level, ProcessedLogEntry entry) {
        return true;
    }
}
