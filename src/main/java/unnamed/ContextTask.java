/*
 * Wraps a download call as a Callable so it can run on an executor: the constructor captures a
 * tag, a context, a payload and a count, and call() hands them to DownloadDispatcher.execute. The
 * mode byte decides how the payload is read: mode 0 treats it as one DownloadItem, and any other
 * mode as an ArrayList of items.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ContextTask implements Callable {
   public final int count;
   public final Object payload;
   public final Context context;
   public final String tag;
   public final byte mode;

   public ContextTask(String tag, Context context, Object payload, int count, byte mode) {
      this.mode = mode;
      this.tag = tag;
      this.context = context;
      this.payload = payload;
      this.count = count;
   }

   @Override
   public final Object call() {
      byte mode = this.mode;
      int count = this.count;
      Object payload = this.payload;
      Context context = this.context;
      String tag = this.tag;
      switch (mode) {
         case 0:
            // Mode 0 wraps the single item in an unmodifiable one-element list, and a null payload
            // throws NullPointerException before the dispatcher runs.
            Object[] items = {(DownloadItem) payload};
            ArrayList list = new ArrayList<>(1);
            Object item = items[0];
            Objects.requireNonNull(item);
            list.add(item);
            return DownloadDispatcher.execute(context, Collections.unmodifiableList(list), tag, count);
         default:
            DownloadResult result;
            // Only this branch catches failures: any Throwable becomes a DownloadResult with code
            // -3, while mode 0 lets exceptions reach the caller.
            try {
               result = DownloadDispatcher.execute(context, (ArrayList) payload, tag, count);
            } catch (Throwable e) {
               result = new DownloadResult(-3);
            }
            return result;
      }
   }
}
