package unnamed;

import androidx.media3.common.Metadata;

/** A metadata entry read from an MP4 box. */
public interface MetadataEntry extends Metadata.Entry {
}
