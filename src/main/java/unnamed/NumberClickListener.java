package unnamed;

import android.view.View;

import com.zendabex.clone.directchat.model.Numbers;

import kotlin.jvm.functions.Function1;

/** Kind 0: a history row opens the chat with its number; any other kind deletes the number. */
public final class NumberClickListener implements View.OnClickListener {
    public final MixedItemAdapter adapter;
    public final Numbers numbers;
    public final byte kind;

    public NumberClickListener(MixedItemAdapter adapter, Numbers numbers, byte kind) {
        this.adapter = adapter;
        this.numbers = numbers;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ((Function1) adapter.primary).invoke(numbers.getPhoneNumber());
        } else {
            ((Function1) adapter.secondary).invoke(numbers);
        }
    }
}
