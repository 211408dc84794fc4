package unnamed;

import androidx.media3.common.Metadata;

/** A metadata entry decoded from a section of a stream. */
public interface Entry2 extends Metadata.Entry {
}
