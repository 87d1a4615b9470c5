/*
 * Wraps one long with value-based equality. equals and hashCode use only value, and toString goes
 * through formatValue, so 42 prints as "TimestampNs(value=42)".
 */
package unnamed;

public final class TimestampNs {
    public final long value;

    public TimestampNs(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TimestampNs)) {
            return false;
        }
        return this.value == ((TimestampNs) other).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return formatValue(this.value);
    }

    public static String formatValue(long j) {
        return "TimestampNs(value=" + j + ")";
    }
}
