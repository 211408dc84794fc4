package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.zendabex.clone.whatscleaner.FileType;

/**
 * Arguments of the cleaner's grid screen: the category shown, its folder (null: the files already
 * scanned) and its file type.
 */
public final class GridCleanerFragmentArgs implements NavArgs {
    private final String categoryName;
    private final String query;
    private final FileType fileType;

    public GridCleanerFragmentArgs(String categoryName, String query, FileType fileType) {
        this.categoryName = categoryName;
        this.query = query;
        this.fileType = fileType;
    }

    public static GridCleanerFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(GridCleanerFragmentArgs.class.getClassLoader());
        return new GridCleanerFragmentArgs(bundle.getString("categoryName", ""), bundle.getString("query"),
                FileType.valueOf(bundle.getString("fileType", FileType.ALL_FILES.name())));
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getQuery() {
        return query;
    }

    public FileType getFileType() {
        return fileType;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("categoryName", categoryName);
        bundle.putString("query", query);
        bundle.putString("fileType", fileType.name());
        return bundle;
    }
}
