package unnamed;

import androidx.navigation.NavController;

public final class NavigationHost {
    public final NavController controller;

    public NavigationHost(NavController controller) {
        this.controller = controller;
    }
}
