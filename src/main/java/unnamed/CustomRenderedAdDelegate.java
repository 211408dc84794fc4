package unnamed;

import android.view.View;

/** Stands for the ads SDK's custom-rendered ad callbacks (click, click record, impression record). */
public interface CustomRenderedAdDelegate {
    void handleClick(View view);

    void recordClick();

    void recordImpression();
}
