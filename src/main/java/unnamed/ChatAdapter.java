/*
 * Binds a list of chat messages to card rows in a RecyclerView. onCreateViewHolder inflates the
 * row layout and gathers its child views into a binding, and fails with the resource name of the
 * first child it can't find. onBindViewHolder then fills that binding from the ChatMsg at the
 * given position: a sender title, the message body, a background chosen by status and a relative
 * date. Clicks and long clicks on the card go to listener objects that are rebuilt on each bind.
 * The items list is read by position, so it must hold only ChatMsg objects.
 */
package unnamed;

import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zendabex.clone.R;
import com.zendabex.clone.whatsdelete.models.ChatMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatAdapter extends RecyclerView.Adapter {
   public final ChatItemListener listener;
   /**
    * Backing list read by getItemCount and onBindViewHolder; it starts empty, so no rows show
    * until it is filled.
    */
   public ArrayList items;

   public ChatAdapter(ChatItemListener listener) {
      this.listener = listener;
      this.items = new ArrayList();
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ChatViewHolder holder = (ChatViewHolder) viewHolder;
      ChatMsg msg = (ChatMsg)this.items.get(position);
      // Throws NullPointerException at once if the list holds null at this position.
      msg.getClass();
      DocumentItemBinding binding = holder.binding;
      View container = (CardView) binding.container;
      TextView messageView = (TextView) binding.messageText;
      TextView titleView = (TextView) binding.titleText;
      String message = msg.message;
      // Only group messages (groupInfo exactly "true") that contain a colon get a sender title.
      // The text before the first colon is the sender and the rest is the body, so "Ann: hi" shows
      // the title "Ann" and the body " hi".
      if (Intrinsics.areEqual(msg.groupInfo, "true") && StringsKt.contains(message, ":", false)) {
         NameColors nameColors = NameColors.instance;
         String sender = message.substring(0, StringsKt.indexOf(message, ":", 0, false));
         nameColors.getClass();
         List colors = nameColors.colors;
         // The color comes from the sender's string hash modulo the palette size, so a sender gets
         // the same color on every row; with 5 colors, a hash of 12 picks index 2.
         int color = ((Number) colors.get(Math.abs(sender.hashCode()) % colors.size())).intValue();
         titleView.setVisibility(View.VISIBLE);
         titleView.setText(sender);
         titleView.setTextColor(color);
         messageView.setText(message.substring(StringsKt.indexOf(message, ":", 0, false) + 1));
      } else {
         titleView.setVisibility(View.GONE);
         messageView.setText(message);
      }

      // Status 1 gets the accent background and any other status gets white. Both branches set a
      // color because holders are reused and would otherwise keep an old background.
      if (msg.status == 1) {
         container.setBackgroundColor(holder.itemView.getContext().getColor(R.color.colorAccent));
      } else {
         container.setBackgroundColor(holder.itemView.getContext().getColor(R.color.white));
      }

      ((TextView) binding.dateText).setText(TimeFormat.formatRelative(msg.date, new Date(), DateFormat.is24HourFormat(holder.itemView.getContext())));
      // The long-click handler is given the holder rather than the message.
      container.setOnLongClickListener(new ChatLongClickListener(holder));
      ChatAdapter adapter = holder.adapter;
      // The click handler captures this row's message and is rebuilt on each bind, so a recycled
      // card never reports the message it showed before.
      container.setOnClickListener(new ClickDispatcher(adapter, msg, (byte)0));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      parent.getClass();
      View view = LayoutInflaterCompat.inflate(parent, R.layout.item_chat, parent, false);
      // missingId is advanced before each lookup, so when a lookup returns null it already names
      // the missing view, and the error below reports that view.
      int missingId = R.id.cvContainer;
      CardView container = (CardView)ViewBindings.findChildViewById(view, R.id.cvContainer);
      if (container != null) {
         // The inflated root itself is the RelativeLayout kept in the binding.
         RelativeLayout root = (RelativeLayout)view;
         missingId = R.id.message_layout;
         RelativeLayout messageLayout = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.message_layout);
         if (messageLayout != null) {
            missingId = R.id.tvDate;
            TextView dateView = (TextView)ViewBindings.findChildViewById(view, R.id.tvDate);
            if (dateView != null) {
               missingId = R.id.tvMsg;
               TextView messageView = (TextView)ViewBindings.findChildViewById(view, R.id.tvMsg);
               if (messageView != null) {
                  missingId = R.id.tvTitle;
                  TextView titleView = (TextView)ViewBindings.findChildViewById(view, R.id.tvTitle);
                  if (titleView != null) {
                     DocumentItemBinding binding = new DocumentItemBinding(root, container, dateView, messageView, titleView, (byte)10);
                     return new ChatViewHolder(this, binding);
                  }
               }
            }
         }
      }

      Failures.throwMissing("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }
}
