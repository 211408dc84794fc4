package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import com.zendabex.clone.whatscleaner.fragments.WhatsCleanerMainFragment;
import com.zendabex.clone.whatscleaner.models.FileDetail;
import com.zendabex.clone.whatscleaner.models.ItemDirectory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class SizeRefreshCoroutine extends m36 implements i02 {
    public final byte kind;
    public final Object owner;
    public final int index;
    public final Object payload;

    public SizeRefreshCoroutine(Object owner, int index, Object payload, fn0 completion, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
        super(2, completion);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final fn0 create(Object value, fn0 completion) {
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
                ((SizeRefreshCoroutine)this.create(((ro0)p1), ((fn0)p2))).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            default: {
                ((SizeRefreshCoroutine)this.create(((ro0)p1), ((fn0)p2))).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        switch(this.kind) {
            case 0: {
                ybb.b(result);
                try {
                    // only the event bits of the mask are passed on
                    ((FileObserver2)this.owner).listener.onFileEvent(this.index & 0xfff, ((File)this.payload));
                }
                catch(Exception ignored) {
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ybb.b(result);
                WhatsCleanerMainFragment fragment = (WhatsCleanerMainFragment)this.owner;
                ArrayList directories = fragment.itemDirectories;
                ItemDirectory directory = (ItemDirectory)directories.get(this.index);
                Context context = fragment.requireContext();
                List files = (List)this.payload;
                long totalSize = 0L;
                for(FileDetail detail : (List<FileDetail>)files) {
                    totalSize += detail.size;
                }
                directory.sizeText = Formatter.formatShortFileSize(context, totalSize);
                ((ItemDirectory)directories.get(this.index)).countText = String.valueOf(files.size());
                fragment.getAdapter().notifyItemChanged(fragment.getAdapter().adapterPositionForDataIndex(this.index));
                return UnitValue.INSTANCE;
            }
        }
    }
}
