/*
 * Tracks when each cell was last seen with a new source id, in two independent process-wide
 * tables, the "first" and "second" tables, and turns that into a signed age score. Each update
 * builds a fresh table from the latest sample list by carrying over or creating entries, then
 * swaps it in as current. Scores are read from the current table. Each table's swap and read share
 * one lock, so a reader never sees a half-built table.
 */
package app.signal;

import android.os.SystemClock;
import android.util.LongSparseArray;

import java.util.List;

public final class SignalCache {

    /**
     * Double-checked lazy singleton; volatile ensures another thread never sees a partly
     * constructed instance through the unlocked first check.
     */
    public static volatile SignalCache instance = null;
    public static Object instanceLock = new Object();

    public Object firstLock = new Object();
    public Object secondLock = new Object();

    /**
     * Each table has a current map and a spare; updates fill the spare from the current map and
     * then swap the two.
     */
    public LongSparseArray<CacheEntry> firstMap;
    public LongSparseArray<CacheEntry> firstSpare;
    public LongSparseArray<CacheEntry> secondMap;
    public LongSparseArray<CacheEntry> secondSpare;

    public static SignalCache getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new SignalCache();
                }
            }
        }

        return instance;
    }

    public SignalCache() {

        this.firstMap = new LongSparseArray<>();
        this.firstSpare = new LongSparseArray<>();
        this.secondMap = new LongSparseArray<>();
        this.secondSpare = new LongSparseArray<>();

    }

    public final short getFirstScore(long cellId) {
        synchronized (this.firstLock) {
            return ageScore(this.firstMap, cellId);
        }
    }

    // Seconds since the entry last changed, clamped to [1, 32767]; negative for entries from an initial snapshot.
    public static short ageScore(LongSparseArray<CacheEntry> map, long cellId) {

        short score = 0;

        // Also locks the map itself, because this static helper can be called directly without the
        // owner's lock.
        synchronized (map) {
            CacheEntry entry = map.get(cellId);

            if (entry != null) {
                long delta = now() - entry.seenAt;
                // Millisecond gap in whole seconds, clamped: 2500 ms gives 2, 300 ms gives 0 which
                // becomes 1. A present entry therefore never scores 0, so 0 means the cell is
                // absent.
                delta = Math.max(1, Math.min(Short.MAX_VALUE, delta / 1000));

                score = (short) delta;

                if (!entry.fresh) {
                    score = (short) -score;
                }
            }
        }

        return score;

    }

    public final void updateFirst(List<CellSample> neighbouring) {

        // An empty list would fill nothing, and the swap would leave an empty table, so the
        // previous table is kept instead.
        if (neighbouring.isEmpty()) {
            return;
        }

        synchronized (this.firstLock) {

            updateEntries(neighbouring, this.firstMap, this.firstSpare);

            // The filled spare becomes the current map; the old one is reused as the next spare.
            LongSparseArray<CacheEntry> swap = this.firstMap;
            this.firstMap = this.firstSpare;
            this.firstSpare = swap;

            // Clearing after the swap leaves the spare empty for the next update, which only adds
            // to it.
            this.firstSpare.clear();

        }
    }

    /**
     * Writes to outMap one entry per sample, keyed by cell id. Cells missing from the list are not
     * copied, so they drop out of the new table. If several samples share a cell id, the last one
     * wins.
     */
    public static void updateEntries(List<CellSample> neighbouring, LongSparseArray<CacheEntry> inMap, LongSparseArray<CacheEntry> outMap) {

        long time = now();

        int oldSize = inMap.size();

        // With no previous table, every cell is recorded as a non-fresh snapshot, so its score
        // comes out negative.
        if (oldSize == 0) {
            for (CellSample neighbour : neighbouring) {
                CacheEntry entry = new CacheEntry();
                entry.sourceId = neighbour.getSourceId();
                entry.seenAt = time;
                entry.fresh = false;

                outMap.put(neighbour.getCellId(), entry);

            }
        } else {

            for (CellSample neighbour : neighbouring) {

                long cellId = neighbour.getCellId();

                CacheEntry entry = inMap.get(cellId);

                if (entry == null) {
                    entry = new CacheEntry();
                    entry.sourceId = neighbour.getSourceId();
                    entry.seenAt = time;
                    entry.fresh = true;
                } else if (entry.sourceId != neighbour.getSourceId()) {
                    entry.sourceId = neighbour.getSourceId();
                    entry.seenAt = time;
                    entry.fresh = true;
                }

                outMap.put(cellId, entry);
            }
        }
    }

    public final short getSecondScore(long cellId) {
        synchronized (this.secondLock) {
            return ageScore(this.secondMap, cellId);
        }
    }

    public final void updateSecond(List<CellSample> candidates) {
        if (candidates.isEmpty()) {
            return;
        }

        synchronized (this.secondLock) {
            updateEntries(candidates, this.secondMap, this.secondSpare);

            LongSparseArray<CacheEntry> swap = secondMap;
            this.secondMap = this.secondSpare;
            this.secondSpare = swap;

            this.secondSpare.clear();
        }
    }

    public static long now() {
        // Boot-relative monotonic milliseconds, so wall-clock changes do not distort ages.
        return SystemClock.elapsedRealtime();
    }

    public static final class CacheEntry {
        public boolean fresh;
        public int sourceId;
        public long seenAt;
    }
}
