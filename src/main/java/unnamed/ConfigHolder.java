package unnamed;

/** Holds launchScoped, which starts a scope coroutine for CoroutineScopeKt. */
public final class ConfigHolder {
    /** Starts the scope coroutine with the block; its result resumes the coroutine's waiting continuation. */
    public static Object launchScoped(ScopedJob coroutine, boolean undispatched, Object receiver, kotlin.jvm.functions.Function2 block) {
        coroutine.start(undispatched ? kotlinx.coroutines.CoroutineStart.UNDISPATCHED : kotlinx.coroutines.CoroutineStart.DEFAULT, receiver, block);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
