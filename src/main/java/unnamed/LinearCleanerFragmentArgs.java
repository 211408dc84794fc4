package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.zendabex.clone.whatscleaner.FileType;

/**
 * Arguments of the cleaner's list screen: the category shown, its folder (null: the files already
 * scanned) and its file type.
 */
public final class LinearCleanerFragmentArgs implements NavArgs {
    private final String categoryName;
    private final String query;
    private final FileType fileType;

    public LinearCleanerFragmentArgs(String categoryName, String query, FileType fileType) {
        this.categoryName = categoryName;
        this.query = query;
        this.fileType = fileType;
    }

    public static LinearCleanerFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(LinearCleanerFragmentArgs.class.getClassLoader());
        return new LinearCleanerFragmentArgs(bundle.getString("categoryName", ""), bundle.getString("query"),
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
