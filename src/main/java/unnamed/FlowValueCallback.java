/*
 * For each flow value it sets the shared flag, slices items from the shared cursor through that
 * value, moves the cursor past it, and hands the value's target, the bundle, the value and the
 * slice to the sink.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowValueCallback implements Function1 {

   public final CompletableResult flag;
   public final ArrayList items;
   public final IntCounter cursor;
   public final EntrySink sink;
   public final Bundle bundle;

   public FlowValueCallback(
           CompletableResult result,
           ArrayList items,
           IntCounter cursor,
           EntrySink sink,
           Bundle bundle
   ) {
      flag = result;
      this.items = items;
      this.cursor = cursor;
      this.sink = sink;
      this.bundle = bundle;
   }

   @Override
   public final Object invoke(Object p0) {
      FlowValue value = (FlowValue) p0;
      value.getClass();
      flag.value = true;
      ArrayList items = this.items;
      int index = items.indexOf(value);
      List list;
      // A value not in items yields an empty slice and leaves the cursor as it is.
      if (index != -1) {
         int startIndex = cursor.value;
         int endIndex = index + 1;
         // subList is a live view; cursor 2 and index 4 give items 2..4, and the cursor becomes 5.
         list = items.subList(startIndex, endIndex);
         cursor.value = endIndex;
      } else {
         list = EmptyCollections.INSTANCE;
      }
      QueryTarget customer = ((TargetedFlowValue) value).target;
      Bundle bundle = this.bundle;
      sink.deliver(customer, bundle, value, list);
      return Unit.INSTANCE;
   }
}
