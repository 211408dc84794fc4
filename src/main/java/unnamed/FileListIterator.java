/*
 * Walks one level of a directory. next returns the root itself first, then each direct child in
 * listFiles order, then null. Children are listed on the second call, and listFiles gives null for
 * a non-directory or an I/O error, so such a root yields only itself.
 */
package unnamed;

import java.io.File;

public final class FileListIterator extends FileTreeIterator {
    public boolean rootVisited;
    public File[] children;
    public int index;

    @Override
    public final File next() {
        File root = this.root;
        if (!this.rootVisited) {
            this.rootVisited = true;
            return root;
        }
        File[] children = this.children;
        if (children != null && this.index >= children.length) {
            return null;
        }
        if (children == null) {
            children = root.listFiles();
            this.children = children;
            if (children == null || children.length == 0) {
                return null;
            }
        }

        return children[this.index++];
    }

    public FileListIterator(File root) {
        super(root);
    }
}
