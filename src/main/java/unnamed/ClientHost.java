package unnamed;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zendabex.clone.R;

/** Base of the app's activities; subclasses pick their theme through getThemeResId(). */
public abstract class ClientHost extends AppCompatActivity {

    public int getThemeResId() {
        return R.style.AppThemeNoActionBar;
    }

    public final boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
