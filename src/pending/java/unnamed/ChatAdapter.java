package unnamed;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zendabex.clone.R;
import com.zendabex.clone.whatsdelete.models.ChatMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapter extends RecyclerView.Adapter {
   public final ChatItemListener listener;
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
      msg.getClass();
      ItemChatBinding binding = holder.binding;
      View container = (CardView) binding.container;
      TextView messageView = (TextView) binding.messageText;
      TextView titleView = (TextView) binding.titleText;
      String message = msg.getMsg();
      if (Intrinsics.areEqual(msg.isGroup(), "true") && message.contains(":")) {
         NameColors nameColors = NameColors.instance;
         String sender = message.substring(0, message.indexOf(":"));
         nameColors.getClass();
         List colors = nameColors.colors;
         int color = ((Number) colors.get(Math.abs(sender.hashCode()) % colors.size())).intValue();
         titleView.setVisibility(0);
         titleView.setText(sender);
         titleView.setTextColor(color);
         messageView.setText(message.substring(message.indexOf(":") + 1));
      } else {
         titleView.setVisibility(8);
         messageView.setText(message);
      }

      if (msg.getStatus() == 1) {
         container.setBackgroundColor(holder.itemView.getContext().getColor(R.color.colorAccent));
      }

      ((TextView) binding.dateText).setText(TimeFormats.formatRelative(msg.getDate(), new Date(), DateFormat.is24HourFormat(holder.itemView.getContext())));
      container.setOnLongClickListener(new ChatLongClickListener(holder));
      ChatAdapter adapter = holder.adapter;
      container.setOnClickListener(new ClickDispatcher(adapter, msg, (byte)0));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      parent.getClass();
      return new ChatViewHolder(this, ItemChatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
   }
}
