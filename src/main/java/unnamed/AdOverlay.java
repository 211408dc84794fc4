package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

/** Stands for the ads SDK's IAdOverlay binder interface (the overlay activity's lifecycle calls). */
public interface AdOverlay extends IInterface {
    void setWrappedObject(WrappedObject wrappedObject);

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onBackPressed();

    void onCreate(Bundle bundle);

    void onDestroy();

    void onFinish();

    boolean isClosed();

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle bundle);

    void onStart();

    void onStop();

    void onUserLeaveHint();

    void onRestart();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results);
}
