package unnamed;

import java.io.File;

/** Receives the file events of a FileObserver2 tree. */
public interface FileEventListener {
    void onFileEvent(int event, File file);
}
