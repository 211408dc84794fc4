package unnamed;

import android.view.View;

/**
 * Binding shared by item_document (kind 11: card, icon, date, title) and item_chat (kind 10:
 * container, dateText, messageText, titleText); both name sets read the same views.
 */
public final class DocumentItemBinding {
    public final View root;
    public final View card;
    public final View icon;
    public final View date;
    public final View title;
    public final View container;
    public final View dateText;
    public final View messageText;
    public final View titleText;

    public DocumentItemBinding(View root, View second, View third, View fourth, View fifth, byte kind) {
        this.root = root;
        this.card = this.container = second;
        this.icon = this.dateText = third;
        this.date = this.messageText = fourth;
        this.title = this.titleText = fifth;
    }
}
