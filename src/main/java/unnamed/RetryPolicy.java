/*
 * Immutable retry settings with shared presets. The constructor rejects any policy that both
 * retries and completes without failure, so COMPLETE_WITHOUT_FAILURE must keep shouldRetry false.
 */
package unnamed;

public final class RetryPolicy {
    public static final RetryPolicy NO_RETRY = new RetryPolicy(false, 0L, false);
    public static final RetryPolicy RETRY_AFTER_HALF_SECOND = new RetryPolicy(true, 500L, false);
    public static final RetryPolicy COMPLETE_WITHOUT_FAILURE;
    public final boolean shouldRetry;
    public final long timeoutMillis;
    public final boolean completeWithoutFailure;

    static {
        new RetryPolicy(true, 100L, false);
        COMPLETE_WITHOUT_FAILURE = new RetryPolicy(false, 0L, true);
    }

    public RetryPolicy(boolean shouldRetry, long timeoutMillis, boolean completeWithoutFailure) {
        this.shouldRetry = shouldRetry;
        this.timeoutMillis = timeoutMillis;
        // The check runs only when completeWithoutFailure is true; otherwise any retry setting is
        // accepted.
        if(completeWithoutFailure) {
            Checks.requireState("shouldRetry must be false when completeWithoutFailure is set to true", !shouldRetry);
        }

        this.completeWithoutFailure = completeWithoutFailure;
    }
}
