/*
 * A Runnable that does one of two jobs, chosen by the kind byte set in its constructor. Kind 0
 * builds and shows an AlertDialog with a message, an Error or Info title, and either a lone
 * Dismiss button or a Learn More and Dismiss pair. Kind 1 clears an AtomicBoolean, then forwards
 * two flags to the StateListener held by a StateHolder. The shared fields hold different types for
 * each kind, and run casts them back to match.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ErrorDialogTask implements Runnable {
   public final Object isError;
   public final boolean neutralOnly;
   public final Serializable target;
   public final boolean mode;
   public final byte message;

   public ErrorDialogTask(DialogOwner owner, Context context, String text, boolean error, boolean dismissOnly) {
      this.message = 0;
      this.isError = context;
      this.target = text;
      this.mode = error;
      this.neutralOnly = dismissOnly;
   }

   public ErrorDialogTask(StateHolder holder, AtomicBoolean flag, boolean first, boolean second) {
      this.message = 1;
      this.isError = holder;
      this.target = flag;
      this.mode = first;
      this.neutralOnly = second;
   }

   @Override
   public final void run() {
      byte kind = this.message;
      boolean dismissOnly = this.neutralOnly;
      boolean error = this.mode;
      Serializable value = this.target;
      Object owner = this.isError;
      switch (kind) {
         // Kind 0 calls show(), so the task must run on a thread that can show dialogs, such as
         // the UI thread.
         case 0:
            DialogUtils dialogs = AdServices.instance.dialogs;
            Context context = (Context)owner;
            AlertDialog.Builder builder = DialogUtils.newBuilder(context);
            builder.setMessage((String)value);
            if (error) {
               builder.setTitle("Error");
            } else {
               builder.setTitle("Info");
            }

            if (dismissOnly) {
               builder.setNeutralButton("Dismiss", null);
            } else {
               // The listener gets this task and the context so that its click handler can act on
               // both.
               builder.setPositiveButton("Learn More", new LearnMoreListener(this, context));
               builder.setNegativeButton("Dismiss", null);
            }

            builder.create().show();
            break;
         default:
            // The flag is cleared before the listener is called, so the listener already sees it
            // as false.
            StateHolder holder = (StateHolder)owner;
            ((AtomicBoolean)value).set(false);
            ((StateListener)holder.target).onStateChanged(error, dismissOnly);
      }
   }
}
