/*
 * Click handler for a scanned-item row, whose behavior is fixed at construction by an action byte.
 * Action 0 opens the item's content in the in-app web screen. Action 1 copies the content to the
 * clipboard and confirms it. Any other value opens a share chooser with a message built around the
 * content and a store link for this app. The context is taken from the holder's item view on each
 * click.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.zendabex.clone.R;
import com.zendabex.clone.barcodescanner.InAppWebView;
import com.zendabex.clone.barcodescanner.model.ScannedItem;

public final class ProductActionListener implements View.OnClickListener {
    public final byte action;
    public final ItemViewHolder holder;
    public final ScannedItem item;

    public ProductActionListener(ItemViewHolder itemViewHolder, ScannedItem scannedItem, byte actionType) {
        this.action = actionType;
        this.holder = itemViewHolder;
        this.item = scannedItem;
    }

    @Override
    public final void onClick(android.view.View view) {
        final byte type = this.action;
        final ScannedItem modelItem = this.item;
        final ItemViewHolder holder = this.holder;
        switch (type) {
            case 0 -> {
                Intent webIntent = new Intent(holder.itemView.getContext(), InAppWebView.class);
                // The item's content is passed as the product_id extra.
                webIntent.putExtra("product_id", modelItem.content);
                Context context = holder.itemView.getContext();
                context.startActivity(webIntent);
            }
            case 1 -> {
                Context context6 = holder.itemView.getContext();
                ClipboardManager clipboardManager = (ClipboardManager) context6.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("label", modelItem.content));
                // The toast appears only on API level 28 and below. The snackbar is shown on every
                // level, so older devices see both.
                if (Build.VERSION.SDK_INT <= 28) {
                    Toast.makeText(context6, context6.getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                }
                // The snackbar is anchored to the row's layout view from the binding.
                Snackbar.make((LinearLayout) holder.binding.layout, "Copied To Clipboard", Snackbar.LENGTH_SHORT).show();
            }
            default -> {
                final Context context2 = holder.itemView.getContext();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                String productId = modelItem.content;
                String title = "Barcode Reader From WebCloner";
                String packageName = context2.getPackageName();
                // The link is built at runtime from this app's own package name.
                String titleW = "https://play.google.com/store/apps/details?id=" + packageName;
                String messasge = "#Barcode #Android";
                shareIntent.setType("text/plain");
                // For content 4006381333931, the text starts "Scan Result: 4006381333931." and
                // continues, on new lines, with the promotion, the store link and the hashtags.
                String message = "Scan Result: " + productId +".\nCheck Out The Cool & Fastest Barcode Reader App"+" \n Link: "+ titleW +" \n " + messasge;
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                // The chooser asks the user which app should receive the text.
                context2.startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        }
    }
}
