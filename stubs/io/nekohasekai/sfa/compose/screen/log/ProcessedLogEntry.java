// Stand-in for the log entry of a screen of another build, named only by the bundled dispatchers in
// unnamed/ as a type to cast to.
package io.nekohasekai.sfa.compose.screen.log;

public final class ProcessedLogEntry {
}
