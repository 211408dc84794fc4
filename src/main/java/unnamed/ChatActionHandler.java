/*
 * Adapts a DirectChatActivity into a one-argument Kotlin function whose behaviour is fixed when it
 * is built, by a byte selector. The history branch switches between the empty-history text and the
 * list container, then gives the history to the adapter and refreshes it. The chat branch picks a
 * target package from the checked radio button. It confirms through the package manager that the
 * package is installed, and only then passes the message to the activity's send method. Every
 * branch returns Unit, as a Kotlin function value must.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.zendabex.clone.R;
import com.zendabex.clone.directchat.DirectChatActivity;
import com.zendabex.clone.directchat.model.Numbers;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * actionType picks the branch: 0 shows the history, 1 opens the chat with a number of the
 * history, and any other value deletes that number from the history.
 */
public final class ChatActionHandler implements Function1 {
    public final byte actionType;
    public final DirectChatActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.actionType) {
            case 0:
                List history = (List) obj;
                int i = DirectChatActivity.initState;
                DirectChatBinding directChatBinding = this.activity.binding;
                View tvNoHistory = directChatBinding.tvNoHistory;
                View historyListContainer = directChatBinding.historyListContainer;
                // An empty history hides the list container and shows the no-history text, and any
                // other size does the reverse, so exactly one of the two views is visible
                // afterwards.
                if (history.isEmpty()) {
                    historyListContainer.setVisibility(View.GONE);
                    tvNoHistory.setVisibility(View.VISIBLE);
                } else {
                    historyListContainer.setVisibility(View.VISIBLE);
                    tvNoHistory.setVisibility(View.GONE);
                }
                MixedItemAdapter historyAdapter = this.activity.historyAdapter;
                // The adapter's items are replaced as a whole rather than edited, and
                // notifyDataSetChanged then tells the list that every row may have changed.
                historyAdapter.items = CollectionsKt.toList((Iterable) history);
                historyAdapter.notifyDataSetChanged();
                unit = Unit.INSTANCE;
                break;
            case 1:
                String message = (String) obj;
                int i2 = DirectChatActivity.initState;
                DirectChatBinding directChatBinding2 = this.activity.binding;
                // The default target stays in place when neither of the two listed buttons is
                // checked, including when nothing is checked and the id is -1.
                String whatsAppPackage = "com.whatsapp";
                switch (directChatBinding2.rgWhatsAppType.getCheckedRadioButtonId()) {
                    case R.id.rbWhatsAppBusiness:
                        whatsAppPackage = "com.whatsapp.w4b";
                        break;
                    case R.id.rbWhatsAppPlus:
                        whatsAppPackage = "com.gbwhatsapp";
                        break;
                }
                try {
                    // Only used as an installed check, since the returned info is discarded: a
                    // missing package throws NameNotFoundException, which shows a toast and
                    // returns before anything is sent.
                    this.activity.getPackageManager().getPackageInfo(whatsAppPackage, 1);
                } catch (PackageManager.NameNotFoundException unused) {
                    Toast.makeText(this.activity, "Please make sure WhatsApp is installed", Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
                // Reached only after the lookup succeeded, so the message goes to a package that
                // was installed at the moment of the check.
                this.activity.sendToPackage(message, whatsAppPackage);

                unit = Unit.INSTANCE;
                break;
            default:
                // Any selector other than 0 and 1, including negative byte values, lands here and
                // expects a Numbers argument; an argument of another type throws
                // ClassCastException at this cast.
                Numbers numbers = (Numbers) obj;
                int i5 = DirectChatActivity.initState;
                // The number is deleted by a background task on the view model's scope.
                ((DirectChatViewModel) this.activity.viewModel.getValue()).delete(numbers);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    public ChatActionHandler(DirectChatActivity directChatActivity, byte b) {
        this.actionType = b;
        this.activity = directChatActivity;
    }
}
