package unnamed;

/**
 * All reads and writes of pending, and the forwarded clear call, happen while holding lock.
 */
public final class ScreenFlashWrapper implements n93 {
    public final Object lock;
    public final n93 screenFlash;
    public boolean pending;

    public ScreenFlashWrapper(n93 screenFlash) {
        this.screenFlash = screenFlash;
        lock = new Object();
    }

    /**
     * Checks if a call to {@link #clear()} is pending and, if so, completes the pending clear.
     */
    public final void completePendingClear() {
        synchronized (lock) {
            if (!pending) {
                // With nothing pending, it only logs a warning; pending is still reset to false
                // below.
                jd3.M("ScreenFlashWrapper", "completePendingScreenFlashClear: none pending!");

            } else if (screenFlash != null) {
                // Runs while holding lock, so awaitLock callers wait until the wrapped clear
                // returns.
                screenFlash.clear();
            } else {
                jd3.f("ScreenFlashWrapper", "completePendingScreenFlashClear: screenFlash is null!");
            }
            pending = false;
        }
    }

    /**
     * Blocks if a {@link #clear} call is in progress,
     * returns immediately otherwise.
     */
    public final void awaitLock() {
        // The empty block is intended: acquiring and releasing lock is what makes the caller wait.
        synchronized (lock) {
        }
    }

    @Override
    public final void clear() {
        completePendingClear();
    }
}
