/*
 * Immutable description of a timed presentation: global timing fields, optional service,
 * UTC-timing, location and program details, and an ordered list of periods. Period durations come
 * from the starts of neighbouring periods, with the last one measured against durationMs. copy
 * builds a filtered manifest that keeps only the representations named by a list of stream keys,
 * drops periods that have no key, and moves later periods earlier by the time removed before them.
 */
package media.dash;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import manifest.CopyableManifest;

public final class DashManifest implements CopyableManifest {
    public final long availabilityStartTimeMs;
    public final long durationMs;
    public final long minBufferTimeMs;
    public final boolean dynamic;
    public final long minUpdatePeriodMs;
    public final long timeShiftBufferDepthMs;
    public final long suggestedPresentationDelayMs;
    public final long publishTimeMs;
    @Nullable
    public final MetadataSet serviceDescription;
    @Nullable
    public final UtcTiming utcTiming;
    @Nullable
    public final Uri location;
    @Nullable
    public final ProgramInformation programInformation;
    /**
     * Holds the constructor's ArrayList itself. Each period's duration is the next period's
     * startMs minus its own, so the list must be in ascending start order for durations to be
     * non-negative.
     */
    public final List<Period2> periods;

    public DashManifest(long availabilityStartTimeMs, long durationMs, long minBufferTimeMs, boolean dynamic, long minUpdatePeriodMs, long timeShiftBufferDepthMs, long suggestedPresentationDelayMs, long publishTimeMs, @Nullable MetadataSet serviceDescription, @Nullable UtcTiming utcTiming, @Nullable ProgramInformation programInformation, @Nullable Uri location, ArrayList<Period2> periods) {
        this.availabilityStartTimeMs = availabilityStartTimeMs;
        this.durationMs = durationMs;
        this.minBufferTimeMs = minBufferTimeMs;
        this.dynamic = dynamic;
        this.minUpdatePeriodMs = minUpdatePeriodMs;
        this.timeShiftBufferDepthMs = timeShiftBufferDepthMs;
        this.suggestedPresentationDelayMs = suggestedPresentationDelayMs;
        this.publishTimeMs = publishTimeMs;
        this.serviceDescription = serviceDescription;
        this.utcTiming = utcTiming;
        this.location = location;
        this.programInformation = programInformation;
        this.periods = periods;
    }

    /**
     * An index outside 0 to getPeriodCount() - 1 throws IndexOutOfBoundsException from List.get.
     */
    public Period2 getPeriod(int index) {
        return this.periods.get(index);
    }

    public int getPeriodCount() {
        return this.periods.size();
    }

    /**
     * Delegates unchanged to getPeriodDurationUs.
     */
    public long getPeriodDurationMs(int index) {
        return this.getPeriodDurationUs(index);
    }

    /**
     * The last period runs from its startMs to durationMs, or gets the sentinel
     * -9223372036854775807 when durationMs holds that sentinel; any other period runs until the
     * next one starts. For starts 0, 30000 and 50000 with durationMs 90000, the results are 30000,
     * 20000 and 40000.
     */
    public long getPeriodDurationUs(int index) {
        long periodDurationMs = index == this.periods.size() - 1 ? (this.durationMs == -9223372036854775807L ? -9223372036854775807L : (this.durationMs - this.periods.get((int)index).startMs)) : (this.periods.get((int)(index + 1)).startMs - this.periods.get((int)index).startMs);
        return periodDurationMs;
    }

    /**
     * Each key names a representation by period (a), adaptation set (b) and representation (c)
     * index, and keys are read in sorted order. Periods, adaptation sets and representations with
     * no key are left out. A key naming an index past the end of a list throws
     * IndexOutOfBoundsException, keys whose period index is never reached are ignored, and a
     * duplicate key adds the same representation twice.
     */
    @Override
    public final Object copy(List list) {
        // Copying into a LinkedList leaves the caller's list untouched and gives peek, poll and
        // addFirst at the head.
        LinkedList<StreamKey> list2 = new LinkedList<StreamKey>(list);
        Collections.sort(list2);
        // The key from the no-argument constructor is appended after sorting, so polling past the
        // last requested key returns it rather than null; the do-while below dereferences every
        // polled key.
        list2.add(new StreamKey());
        ArrayList arrayList = new ArrayList();
        // Running total of the durations of dropped periods before the current one. It is
        // subtracted from each kept period's start and from the overall duration.
        long offsetDurationUs = 0;
        int index_i = 0;
        while(true) {
            if(index_i >= this.getPeriodCount()) {
                long dMSec = this.durationMs;
                // Shrinks the total by the dropped time unless it is the unset sentinel; for
                // example, 90000 with 20000 dropped becomes 70000.
                long newDuration = dMSec != -9223372036854775807L ? dMSec - offsetDurationUs : -9223372036854775807L;
                return new DashManifest(this.availabilityStartTimeMs, newDuration, this.minBufferTimeMs, this.dynamic, this.minUpdatePeriodMs, this.timeShiftBufferDepthMs, this.suggestedPresentationDelayMs, this.publishTimeMs, this.serviceDescription, this.utcTiming, this.programInformation, this.location, arrayList);
            } else {
                // No key at the head belongs to this period, so the period is dropped. Its
                // duration joins the offset unless it is the sentinel, which would otherwise
                // distort the sum.
                if(((StreamKey)list2.peek()).a != index_i) {
                    long over = this.getPeriodDurationUs(index_i);
                    if(over != -9223372036854775807L) {
                        offsetDurationUs += over;
                    }
                } else {
                    Period2 oldPeriod = this.getPeriod(index_i);
                    List<AdaptationSet> oldAdaptationSets = oldPeriod.adaptationSets;
                    // Consumes the first key of this period; periodIndex equals index_i here.
                    StreamKey key = list2.poll();
                    int periodIndex = key.a;
                    ArrayList adapSets = new ArrayList();
                    // Each pass builds one trimmed adaptation set from a run of keys that share a
                    // and b. When a pass ends on a key of the same period, that key is already in
                    // key and starts the next run.
                    while(true) {
                        int adapSetIdx = key.b;
                        AdaptationSet oldAdapSet = oldAdaptationSets.get(adapSetIdx);
                        List<Representation> oldRepres = oldAdapSet.representations;
                        ArrayList reprList = new ArrayList();
                        // Collects representation c for every consecutive key of this adaptation
                        // set, polling until a key from another set or period appears; that ending
                        // key is kept for the checks below.
                        do {
                            Representation reprItem = oldRepres.get(key.c);
                            reprList.add(reprItem);
                            key = list2.poll();
                        }
                        while(key.a == periodIndex && key.b == adapSetIdx);
                        // The new set copies the id, type and all descriptor lists, and replaces
                        // only the representations with the selected ones in key order.
                        AdaptationSet newAdapSet = new AdaptationSet(oldAdapSet.id, oldAdapSet.type, reprList, oldAdapSet.accessibilityDescriptors, oldAdapSet.essentialProperties, oldAdapSet.supplementalProperties);
                        adapSets.add(newAdapSet);
                        // A key from another period is pushed back so the outer loop's peek sees
                        // it. The period is then rebuilt with its start moved earlier by the
                        // offset and its event streams reused. Example: starts 0, 30000 and 50000
                        // with keys only in periods 0 and 2 give a 20000 offset, so period 2
                        // starts at 30000.
                        if(key.a != periodIndex) {
                            list2.addFirst(key);
                            Period2 newperiod = new Period2(oldPeriod.id, (oldPeriod.startMs - offsetDurationUs), adapSets, oldPeriod.eventStreams);
                            arrayList.add(newperiod);
                            break;
                        }
                    }
                }
                ++index_i;
            }
        }
    }
}
