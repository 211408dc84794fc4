package unnamed;

import com.google.common.collect.ImmutableList;

/** Stands for Guava's ImmutableList.Builder. */
public final class MetadataListBuilder {
    public final ImmutableList.Builder builder = ImmutableList.builder();

    public MetadataListBuilder add(Object element) {
        builder.add(element);
        return this;
    }

    public ImmutableList build() {
        return builder.build();
    }
}
