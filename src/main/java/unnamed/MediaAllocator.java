package unnamed;

/** Stands for media3's Allocator as media sources get it. */
public interface MediaAllocator extends Allocator {
}
