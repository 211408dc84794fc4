/*
 * Immutable value for an SCTE-35 splice insert command: a list of components plus the program
 * splice PTS and the playback position in microseconds.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SpliceInsertCommand extends SpliceCommand {
   public final List components;
   public final long programSplicePlaybackPositionUs;
   public final long programSplicePts;

   public SpliceInsertCommand(List components, long programSplicePts, long programSplicePlaybackPositionUs) {
      this.programSplicePts = programSplicePts;
      this.programSplicePlaybackPositionUs = programSplicePlaybackPositionUs;
      // The list is wrapped read-only, but changes made later to the caller's list still show
      // through the wrapper.
      this.components = Collections.unmodifiableList(components);
   }

   @Override
   public final String toString() {
      long pts = this.programSplicePts;
      StringBuilder builder = new StringBuilder();
      builder.append("SCTE-35 SpliceInsertCommand { programSplicePts=");
      builder.append(pts);
      builder.append(", programSplicePlaybackPositionUs= ");
      // Only the two times appear in the text, and the components are left out.
      return StringHelpers.appendWithSuffix(this.programSplicePlaybackPositionUs, " }", builder);
   }
}
