/*
 * Abstract description of one encoded format: its Format, at least one base URL, in-band event
 * descriptors, a presentation time offset, and an initialization range taken from the segment
 * base. Subclasses decide which SegmentIndex to use, which index range to load and which cache key
 * to report. The multi-segment subclass is its own SegmentIndex and forwards every query to its
 * MultiSegmentBase. The single-segment subclass has either an index range to fetch or a ready
 * one-segment index, never both.
 */
package media.dash;

import android.net.Uri;

import androidx.annotation.Nullable;

import collect.FrozenList;

import com.google.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import segments.SegmentIndex;
import util.Checks;
import util.PlayerConstants;

public abstract class Representation {
    public final Format format;
    public final FrozenList<SchemeKey> baseUrls;
    public final List<Descriptor> inbandEventStreams;
    public final long presentationTimeOffsetUs;
    public final RangedUri index;

    public Representation(Format format, FrozenList<SchemeKey> baseUrls, SegmentBase segmentBase, ArrayList<Descriptor> inbandEventStreams) {
        // An empty base URL list is rejected before any field is set.
        Checks.checkArgument(!baseUrls.isEmpty());
        this.format = format;
        this.baseUrls = FrozenList.copyOf(baseUrls);
        // A null list becomes an empty list; otherwise the field is a read-only view over the
        // caller's list and reflects its later changes.
        this.inbandEventStreams = inbandEventStreams == null ? Collections.emptyList() : Collections.unmodifiableList(inbandEventStreams);
        // getInitialization receives this before the subclass constructor body has run, so
        // subclass fields are still null or zero during that call.
        this.index = segmentBase.getInitialization(this);
        this.presentationTimeOffsetUs = PlayerConstants.scale(segmentBase.presentationTimeOffset, 1000000L, segmentBase.timescale);
    }

    public Representation() {
        // Always throws NullPointerException, so no instance can come from this constructor.
        throw null;
    }

    @Nullable
    public abstract SegmentIndex getSegmentIndex();

    @Nullable
    public abstract RangedUri getIndexUri();

    @Nullable
    public abstract String getCacheKey();

    /**
     * Acts as its own SegmentIndex, and each index query forwards to the MultiSegmentBase given at
     * construction.
     */
    public static final class MultiSegmentRepresentation extends Representation implements SegmentIndex {
        public final SegmentBase.MultiSegmentBase segmentIndex;

        public MultiSegmentRepresentation(long periodDurationUs, Format format, FrozenList<SchemeKey> baseUrls, SegmentBase.MultiSegmentBase segmentBase, @Nullable ArrayList<Descriptor> inbandEventStreams) {
            super(format, baseUrls, segmentBase, inbandEventStreams);
            this.segmentIndex = segmentBase;
        }

        /**
         * Has no cache key and no separate index range, so both of these getters return null.
         */
        @Override
        @Nullable
        public String getCacheKey() {
            return null;
        }

        @Override
        @Nullable
        public RangedUri getIndexUri() {
            return null;
        }

        @Override
        public SegmentIndex getSegmentIndex() {
            return this;
        }

        @Override
        public long getTimeUs(long segmentIndex) {
            return this.segmentIndex.getSegmentTimeUs(segmentIndex);
        }

        @Override
        public long getDurationUs(long timeUs, long periodDurationUs) {
            return this.segmentIndex.getSegmentDurationUs(timeUs, periodDurationUs);
        }

        @Override
        public long getFirstAvailableSegmentNum(long timeUs, long periodDurationUs) {
            return this.segmentIndex.getFirstAvailableSegmentNum(timeUs, periodDurationUs);
        }

        /**
         * Returns the sentinel -9223372036854775807 when the base has an explicit segment
         * timeline. Otherwise, the first segment past the available ones is firstAvailable +
         * availableCount, and the result is that segment's start plus the duration the base
         * reports for it, minus availabilityTimeOffsetUs. Example: first 10 and count 5 give
         * segment 15; a start of 30000000 and a duration of 2000000 with offset 0 give 32000000.
         */
        @Override
        public long getNextSegmentAvailableTimeUs(long timeUs, long periodDurationUs) {
            long durationUs;
            SegmentBase.MultiSegmentBase index = this.segmentIndex;
            if (index.segmentTimeline != null) {
                durationUs = -9223372036854775807L;
            } else {
                long firstSegNum = index.getFirstAvailableSegmentNum(timeUs, periodDurationUs);
                long nextSegNum = index.getAvailableSegmentCount(timeUs, periodDurationUs) + firstSegNum;
                long nextSegStartUs = index.getSegmentTimeUs(nextSegNum);
                durationUs = index.getSegmentDurationUs(nextSegNum, timeUs) + nextSegStartUs - index.availabilityTimeOffsetUs;
            }
            return durationUs;
        }

        @Override
        public RangedUri getSegmentUrl(long segmentIndex) {
            return this.segmentIndex.getSegmentUrl(segmentIndex, this);
        }

        @Override
        public long getSegmentNum(long segmentNum, long periodDurationUs) {
            return this.segmentIndex.getSegmentNum(segmentNum, periodDurationUs);
        }

        @Override
        public long getSegmentCount(long timeUs) {
            return this.segmentIndex.getSegmentCount(timeUs);
        }

        @Override
        public boolean isExplicit() {
            return this.segmentIndex.isExplicit();
        }

        /**
         * Numbering starts at the base's startNumber rather than at 0.
         */
        @Override
        public long getFirstSegmentNum() {
            return this.segmentIndex.startNumber;
        }

        @Override
        public long getAvailableSegmentCount(long timeUs, long periodDurationUs) {
            return this.segmentIndex.getAvailableSegmentCount(timeUs, periodDurationUs);
        }
    }

    /**
     * Single segment whose index comes either from a byte range to be loaded or, when no range is
     * given, from a one-segment index over the whole resource.
     */
    public static final class SingleSegmentRepresentation extends Representation {
        @Nullable
        public final String cacheKey;
        @Nullable
        public final RangedUri initializationUri;
        @Nullable
        public final SingleSegmentIndex index2;

        public SingleSegmentRepresentation(long periodDurationUs, Format format, FrozenList<SchemeKey> baseUrls, SegmentBase.SingleSegmentBase segmentBase, @Nullable ArrayList<Descriptor> inbandEventStreams) {
            super(format, baseUrls, segmentBase, inbandEventStreams);
            Uri.parse(baseUrls.get(0).scheme);
            long indexLength = segmentBase.indexLength;
            // An index range exists only when indexLength is positive; zero or a negative value
            // means none.
            this.initializationUri = indexLength <= 0L ? null : new RangedUri(null, segmentBase.indexStart, indexLength);
            // The cache key is always null.
            this.cacheKey = null;
            // Without an index range, a one-segment index is built over an empty reference from
            // byte 0 with length -1, which RangedUri treats as open-ended; when a range exists
            // this stays null.
            this.index2 = this.initializationUri == null ? new SingleSegmentIndex(new RangedUri(null, 0, -1)) : null;
        }

        @Override
        @Nullable
        public String getCacheKey() {
            return this.cacheKey;
        }

        @Override
        @Nullable
        public SegmentIndex getSegmentIndex() {
            return this.index2;
        }

        @Override
        @Nullable
        public RangedUri getIndexUri() {
            return this.initializationUri;
        }
    }

}
