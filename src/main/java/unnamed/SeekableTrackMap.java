/*
 * Answers seek requests for a multi-track file from per-track sample tables of sync-sample times
 * and byte offsets. When a primary track is set, its sync sample from the earlier-sync lookup,
 * falling back to the later-sync lookup, fixes the seek time, and a second, later point may be
 * added. Each other track then lowers the offsets to its own matching sync sample, so reading from
 * the returned position reaches that sample on every track. Duration is fixed at construction and
 * the map always reports itself seekable.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class SeekableTrackMap implements SeekMap {
   public final long durationUs;
   public final int primaryTrackIndex;
   public final TrackEntry[] tracks;

   public SeekableTrackMap(long durationUs, TrackEntry[] tracks, int primaryTrackIndex) {
      this.durationUs = durationUs;
      this.tracks = tracks;
      this.primaryTrackIndex = primaryTrackIndex;
   }

   @Override
   public final SeekPoints getSeekPoints(long timeUs) {
      TrackEntry[] tracks = this.tracks;
      int length = tracks.length;
      SeekPoint start = SeekPoint.START;
      // With no tracks, or when the primary track finds no sync sample at all, both points are the
      // start of the file.
      if (length == 0) {
         return new SeekPoints(start, start);
      }
      int primary = this.primaryTrackIndex;
      long secondTimeUs;
      long firstOffset;
      long secondOffset;
      // A primary index of -1 keeps the requested time, starts the first offset at Long.MAX_VALUE
      // for the other tracks to lower, and gives no second point; if no track finds a sync sample,
      // that offset stays Long.MAX_VALUE.
      if (primary != -1) {
         SampleTable table = tracks[primary].sampleTable;
         int index = table.earlierSyncIndex(timeUs);
         if (index == -1) {
            index = table.laterSyncIndex(timeUs);
         }
         if (index == -1) {
            return new SeekPoints(start, start);
         }
         long[] timestamps = table.timestampsUs;
         long firstTimeUs = timestamps[index];
         long[] offsets = table.offsets;
         firstOffset = offsets[index];
         int secondIndex;
         // A second point needs the first sync time to lie before the request, the first sample
         // not to be the last, and the later lookup to find a different sample; e.g. a request at
         // 5 s between sync samples at 4 s and 6 s yields points at 4 s and 6 s.
         if (firstTimeUs < timeUs && index < table.sampleCount - 1 && (secondIndex = table.laterSyncIndex(timeUs)) != -1
                 && secondIndex != index) {
            secondTimeUs = timestamps[secondIndex];
            secondOffset = offsets[secondIndex];
         } else {
            // This sentinel time marks "no second point" for the rest of the method.
            secondTimeUs = -9223372036854775807L;
            secondOffset = -1L;
         }
         // Other tracks are aligned to the primary's sync time, not the requested time.
         timeUs = firstTimeUs;
      } else {
         firstOffset = Long.MAX_VALUE;
         secondTimeUs = -9223372036854775807L;
         secondOffset = -1L;
      }

      // move both offsets back so that every other track can also start from them
      for (int i = 0; i < tracks.length; i++) {
         if (i != primary) {
            SampleTable table = tracks[i].sampleTable;
            long[] offsets = table.offsets;
            int index = table.earlierSyncIndex(timeUs);
            if (index == -1) {
               index = table.laterSyncIndex(timeUs);
            }
            if (index != -1) {
               // e.g. an offset of 1000 from the primary and 800 from another track leaves 800.
               firstOffset = Math.min(offsets[index], firstOffset);
            }
            if (secondTimeUs != -9223372036854775807L) {
               int secondIndex = table.earlierSyncIndex(secondTimeUs);
               if (secondIndex == -1) {
                  secondIndex = table.laterSyncIndex(secondTimeUs);
               }
               if (secondIndex != -1) {
                  secondOffset = Math.min(offsets[secondIndex], secondOffset);
               }
            }
         }
      }

      SeekPoint first = new SeekPoint(timeUs, firstOffset);
      // Without a second point the same point is returned twice.
      if (secondTimeUs == -9223372036854775807L) {
         return new SeekPoints(first, first);
      }
      SeekPoint second = new SeekPoint(secondTimeUs, secondOffset);
      return new SeekPoints(first, second);
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }
}
