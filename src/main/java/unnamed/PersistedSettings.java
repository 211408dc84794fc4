/*
 * Settings saved through Externalizable: a title, a subtitle, a tag list, two optional notes each
 * behind a presence flag, and an enabled flag. readExternal must read the fields in exactly the
 * order writeExternal writes them. An absent note is written as its false flag alone.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public final class PersistedSettings implements Externalizable {
    public String title;
    public String subtitle;
    public final ArrayList tags;
    public boolean hasPrimaryNote;
    public String primaryNote;
    public boolean hasSecondaryNote;
    public String secondaryNote;
    public boolean enabled;

    /**
     * Externalizable needs a public no-arg constructor, and the empty defaults set here remain
     * until readExternal replaces them.
     */
    public PersistedSettings() {
        title = "";
        subtitle = "";
        tags = new ArrayList();
        primaryNote = "";
        secondaryNote = "";
        enabled = false;
    }

    @Override
    public final void readExternal(ObjectInput in) throws IOException {
        title = in.readUTF();
        subtitle = in.readUTF();
        int tagsSize = in.readInt();

        for(int i = 0; i < tagsSize; ++i) {
            // Tags are appended, so reading into an object that already holds tags keeps the old
            // ones.
            tags.add(in.readUTF());
        }

        String note;
        // When the flag is false, the note and its presence flag keep their earlier values.
        if (in.readBoolean()) {
            note = in.readUTF();
            hasPrimaryNote = true;
            primaryNote = note;
        }

        if (in.readBoolean()) {
            note = in.readUTF();
            hasSecondaryNote = true;
            secondaryNote = note;
        }

        enabled = in.readBoolean();
    }

    @Override
    public final void writeExternal(ObjectOutput out) throws IOException {
        out.writeUTF(title);
        out.writeUTF(subtitle);

        int size = tags.size();
        out.writeInt(size);

        for(int i = 0; i < size; ++i) {
            out.writeUTF((String)tags.get(i));
        }

        out.writeBoolean(hasPrimaryNote);
        if (hasPrimaryNote) {
            out.writeUTF(primaryNote);
        }

        out.writeBoolean(hasSecondaryNote);
        if (hasSecondaryNote) {
            out.writeUTF(secondaryNote);
        }

        out.writeBoolean(enabled);
    }
}
