package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendabex.clone.whatsdelete.models.ChatMsg;

/** A long press on a recovered message shares its text. */
public final class ChatLongClickListener implements View.OnLongClickListener {
    public final ChatViewHolder holder;

    public ChatLongClickListener(ChatViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        ChatMsg msg = (ChatMsg) holder.adapter.items.get(position);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, msg.getMsg());
        view.getContext().startActivity(Intent.createChooser(intent, null));
        return true;
    }
}
