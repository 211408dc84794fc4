package unnamed;

import androidx.appcompat.view.menu.MenuPresenter;

/** Old name of MenuPresenter.Callback. */
public interface MenuCallback extends MenuPresenter.Callback {
}
