package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/** Other name of the Tasks success listener. */
public interface SuccessListener extends OnSuccessListener {
}
