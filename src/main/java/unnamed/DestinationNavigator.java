package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorState;

// A navigator together with the back stack state it adds entries to.
public final class DestinationNavigator {
    public final Navigator navigator;
    public final NavigatorState state;

    public DestinationNavigator(Navigator navigator, NavigatorState state) {
        this.navigator = navigator;
        this.state = state;
    }

    public final NavDestination navigate(NavDestination destination, Bundle arguments, NavOptions options) {
        return this.navigator.navigate(destination, arguments, options, null);
    }
}
