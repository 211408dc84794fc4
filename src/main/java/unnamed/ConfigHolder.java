package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Old name of the kotlin.collections list builders. */
public final class ConfigHolder {
    /** Starts the scope coroutine with the block; its result resumes the coroutine's waiting continuation. */
    public static Object launchScoped(ScopedJob coroutine, boolean undispatched, Object receiver, kotlin.jvm.functions.Function2 block) {
        coroutine.start(undispatched ? kotlinx.coroutines.CoroutineStart.UNDISPATCHED : kotlinx.coroutines.CoroutineStart.DEFAULT, receiver, block);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static List<ResourceConfig> create(ResourceConfig migration) {
        return CollectionsKt.listOf(migration);
    }

    public static <T> ArrayList<T> mutableListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
