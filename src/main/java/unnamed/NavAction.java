package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** Navigation directions whose arguments the class builds in toBundle. */
public interface NavAction extends NavDirections {
    Bundle toBundle();

    @Override
    default Bundle getArguments() {
        return toBundle();
    }
}
