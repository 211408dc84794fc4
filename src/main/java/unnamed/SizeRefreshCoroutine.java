/*
 * Coroutine body with two behaviours, chosen by the kind byte. Kind 0 forwards a file event to a
 * file observer's listener. Any other kind adds up the sizes in a file list and refreshes one
 * directory row of the cleaner fragment. create rebuilds the same kind with owner, index and
 * payload copied and ignores its value argument, and invoke creates the instance and runs it at
 * once.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import com.zendabex.clone.whatscleaner.fragments.WhatsCleanerMainFragment;
import com.zendabex.clone.whatscleaner.models.FileDetail;
import com.zendabex.clone.whatscleaner.models.ItemDirectory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SizeRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * With 0, owner is a FileObserver2, payload a File and index an event mask. With any other
     * value, owner is a WhatsCleanerMainFragment, payload a List of FileDetail and index a
     * position in the fragment's directory list.
     */
    public final byte kind;
    public final Object owner;
    public final int index;
    public final Object payload;

    public SizeRefreshCoroutine(Object owner, int index, Object payload, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        switch(this.kind) {
            case 0: {
                return new SizeRefreshCoroutine(((FileObserver2)this.owner), this.index, ((File)this.payload), completion, (byte) 0);
            }
            default: {
                return new SizeRefreshCoroutine(((WhatsCleanerMainFragment)this.owner), this.index, ((List)this.payload), completion, (byte) 1);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(this.kind) {
            case 0: {
                ((SizeRefreshCoroutine)this.create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((SizeRefreshCoroutine)this.create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        switch(this.kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Any exception from the listener is swallowed, so a failing handler does not fail
                // the coroutine.
                try {
                    // only the event bits of the mask are passed on
                    ((FileObserver2)this.owner).listener.onFileEvent(this.index & 0xfff, ((File)this.payload));
                }
                catch(Exception ignored) {
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                WhatsCleanerMainFragment fragment = (WhatsCleanerMainFragment)this.owner;
                ArrayList directories = fragment.itemDirectories;
                // index must lie within itemDirectories, or get throws IndexOutOfBoundsException.
                ItemDirectory directory = (ItemDirectory)directories.get(this.index);
                Context context = fragment.requireContext();
                List files = (List)this.payload;
                // For example, files of 1024 and 2048 bytes total 3072, which is then formatted as
                // a short size, and the count is "2"; an empty list gives 0 and "0".
                long totalSize = 0L;
                for(FileDetail detail : (List<FileDetail>)files) {
                    totalSize += detail.size;
                }
                directory.sizeText = Formatter.formatShortFileSize(context, totalSize);
                ((ItemDirectory)directories.get(this.index)).fileCount = String.valueOf(files.size());
                // The data index is mapped to an adapter position first, so only that row is
                // redrawn.
                fragment.getAdapter().notifyItemChanged(fragment.getAdapter().adapterPositionForDataIndex(this.index));
                return Unit.INSTANCE;
            }
        }
    }
}
