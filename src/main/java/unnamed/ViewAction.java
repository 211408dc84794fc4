package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/** Old name of AccessibilityViewCommand. */
public interface ViewAction extends AccessibilityViewCommand {
}
