package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.zendabex.clone.R;
import com.zendabex.clone.whatscleaner.FileType;
import com.zendabex.clone.whatscleaner.WhatsCleanerViewModel;
import com.zendabex.clone.whatscleaner.fragments.WhatsCleanerMainFragment;
import com.zendabex.clone.whatscleaner.models.ItemDirectory;

import java.util.List;

/**
 * Opens a category of the cleaner's main screen: pictures and videos in the grid screen, the other
 * kinds in the list screen. Files found by the main screen's scan are handed to the view model
 * when it has none for the category yet.
 */
public final class DirectoryClickListener implements View.OnClickListener {
    // Tile order of WhatsCleanerMainFragment.loadItemDirectories.
    private static final FileType[] TYPES = {FileType.IMAGES, FileType.DOCUMENTS, FileType.VIDEO, FileType.STICKER,
            FileType.DATABASES, FileType.AUDIOS, FileType.VOICE_MEM, FileType.WALLPAPERS, FileType.GIFS};

    public final int dataIndex;
    public final WhatsCleanerMainFragment fragment;
    public final ItemDirectory directory;
    public final DirectoryViewHolder holder;

    public DirectoryClickListener(int dataIndex, WhatsCleanerMainFragment fragment, ItemDirectory directory, DirectoryViewHolder holder) {
        this.dataIndex = dataIndex;
        this.fragment = fragment;
        this.directory = directory;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (dataIndex < 0 || dataIndex >= TYPES.length) {
            return;
        }
        FileType type = TYPES[dataIndex];
        WhatsCleanerViewModel viewModel = fragment.getViewModel();
        if (viewModel.cachedFilesFor(type).getValue().isEmpty() && !directory.files.isEmpty()) {
            setCached(viewModel, type, directory.files);
        }
        boolean grid = type == FileType.IMAGES || type == FileType.VIDEO || type == FileType.STICKER
                || type == FileType.WALLPAPERS || type == FileType.GIFS;
        if (grid) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_whatsCleanerMain_to_gridCleaner,
                    new GridCleanerFragmentArgs(directory.title, null, type).toBundle());
        } else {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_whatsCleanerMain_to_linearCleaner,
                    new LinearCleanerFragmentArgs(directory.title, null, type).toBundle());
        }
    }

    private static void setCached(WhatsCleanerViewModel viewModel, FileType type, List files) {
        switch (type) {
            case IMAGES: viewModel.setImages(files); break;
            case DOCUMENTS: viewModel.setDocuments(files); break;
            case VIDEO: viewModel.setVideos(files); break;
            case STICKER: viewModel.setStickers(files); break;
            case DATABASES: viewModel.setDatabases(files); break;
            case AUDIOS: viewModel.setAudio(files); break;
            case VOICE_MEM: viewModel.setVoices(files); break;
            case WALLPAPERS: viewModel.setWallpapers(files); break;
            default: viewModel.setGifs(files); break;
        }
    }
}
