package unnamed;

import androidx.appcompat.widget.SearchView;

/** A SearchView query listener whose text changes need no result. */
public interface SearchQueryListener extends SearchView.OnQueryTextListener {
    void onQueryChanged(String newText);

    boolean onQuerySubmitted(String query);

    @Override
    default boolean onQueryTextChange(String newText) {
        onQueryChanged(newText);
        return true;
    }

    @Override
    default boolean onQueryTextSubmit(String query) {
        return onQuerySubmitted(query);
    }
}
