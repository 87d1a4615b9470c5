// Stand-in for the log entry of an upstream screen that this slice of the app does not contain.
// Only the dead unnamed/ dispatchers name it, as a type to cast to.
package io.nekohasekai.sfa.compose.screen.log;

public final class ProcessedLogEntry {
}
