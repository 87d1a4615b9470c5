package unnamed;

/**
 * Caches up to 64 yh1 results keyed by line index. It registers with the buffer in the
 * constructor, so insert and delete callbacks keep the cached keys in step with the text.
 */
public final class LineInfoCache implements w21 {
    public final d21 buffer;

    // cache
    public final x6[] entries = new x6[64];
    /**
     * When false, getLineInfo computes a fresh result on every call and never touches entries.
     */
    public boolean useCache;

    public LineInfoCache(d21 buffer) {
        this.buffer = buffer;
        buffer.a(this);
    }

    @Override
    public void beforeReplace(d21 sb) {
    }

    @Override
    public synchronized void afterInsert(d21 text, int startIndex, int unusedCountBefore, int endIndex, int unusedCountAfter, CharSequence unusedTb) {
        // Entries after the insertion point move forward; an entry at the insertion point is dropped.
        int shift = endIndex - startIndex;
        for (int i = 0; i < entries.length; i++) {
            x6 entry = entries[i];
            if (entry == null) continue;
            int line = entry.Y;
            if (line > startIndex) {
                entry.Y = line + shift;
            } else if (line == startIndex) {
                entries[i] = null;
            }
        }
    }

    @Override
    public synchronized void afterDelete(d21 text, int startIndex, int deleteCount, int endIndex, int unusedCountAfter, CharSequence unusedTb) {
        // Entries inside the deleted range are dropped; entries after it move back.
        int shift = endIndex - startIndex;
        for (int i = 0; i < entries.length; i++) {
            x6 entry = entries[i];
            if (entry == null) continue;
            int line = entry.Y;
            if (line < startIndex) continue;

            // An entry equal to endIndex is dropped as well. For example, deleting 10..15 drops
            // entries 10 through 15, and entry 20 becomes 15.
            if (line > endIndex) {
                entry.Y = line - shift;
            } else {
                entries[i] = null;
            }
        }
    }

    public final yh1 getLineInfo(final int lineIndex) {
        if (!useCache) {
            long[] offsets = {fd3.H(0, 0)};
            int lineValue = buffer.p(lineIndex).Y;
            return new yh1(offsets, lineValue);
        }

        // simple fixed size cache
        synchronized (this) {
            for (int i = 0; i < entries.length; i++) {
                x6 entry = entries[i];
                if (entry == null) continue;

                if (entry.Y == lineIndex) {
                    return (yh1) entry.Z;
                }
            }
        }

        // Computed outside the lock, so two threads may insert the same line twice. Lookup returns
        // the first match, so a duplicate only wastes a slot.
        yh1 lineInfo = en5.g(
                buffer.p(lineIndex));

        synchronized (this) {
            // Shift elements to the right, then put new entry at the beginning. The eviction candidate
            // at the end of the list is discarded.
            System.arraycopy(entries, 0, entries, 1, entries.length - 1);
            x6 entry = new x6(4, '\0');
            entry.Z = lineInfo;
            entry.Y = lineIndex;
            entries[0] = entry;
        }

        return lineInfo;
    }
}
