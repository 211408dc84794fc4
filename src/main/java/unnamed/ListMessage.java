/*
 * Protocol-buffer style message with a repeated nested item field (field 1), an optional int32
 * value (field 2) and unknown fields kept as raw bytes. The parsing constructor reads tags until
 * tag 0 or a failed skip, then freezes the item list and captures the unknown bytes, even on
 * failure. getSerializedSize and isInitialized memoize their results in fields where -1 means not
 * yet computed. writeTo emits fields in the same order that getSerializedSize counts them, and
 * builders start from an empty list and -1 before merging.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage extends BaseMessage
{

    /**
     * Presence bits: bit 0 set means value came from input and must be written back.
     */
    public int bitField0;
    public List items;
    /**
     * -1 not yet checked, 0 known incomplete, 1 known complete.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public final ByteData unknownFields;
    public int value;

    public ListMessage(MessageReader input, ExtensionLookup registry)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        try
        {
            // Defaults before parsing: the shared empty list, and -1 for an absent value.
            items = Collections.EMPTY_LIST;
            value = -1;
            boolean done = false;
            // Collects the bytes of fields this message does not know, so they survive
            // re-serializing.
            ByteDataOutput output = new ByteDataOutput((byte)0);
            MessageWriter writer = MessageWriter.newInstance(output, 1);
            int mutableBits = 0;
            try
            {
                while (!done)
                {
                    int tag = input.readTag();
                    if (tag != 0)
                    {
                        // Tag 10 is field 1 with wire type 2 (length-delimited), and each such tag
                        // carries one nested item.
                        if (tag == 10)
                        {
                            // The first item swaps the shared empty list for a private mutable
                            // one; later items reuse it.
                            if (mutableBits != 1)
                            {
                                items = new ArrayList();
                                mutableBits = 1;
                            }
                            items.add(input.readMessage(ListItem.PARSER, registry));
                            continue;
                        }
                        // Tag 16 is field 2 with wire type 0 (varint); a repeated occurrence
                        // overwrites the earlier value.
                        if (tag == 16)
                        {
                            bitField0 = bitField0 | 1;
                            value = input.readInt32();
                            continue;
                        }
                        // Unknown tags are copied into the unknown-field writer; a false result
                        // ends the loop just as tag 0 does.
                        if (input.skipField(tag, writer))
                        {
                            continue;
                        }
                    }
                    done = true;
                }
            }
            catch (ParseException e)
            {
                // Attaches the partly filled message to the exception, so callers can see what was
                // parsed.
                e.unfinishedMessage = this;
                throw e;
            }
            catch (IOException e)
            {
                ParseException parseException = new ParseException(e.getMessage());
                parseException.unfinishedMessage = this;
                throw parseException;
            }
            finally
            {
                // Runs on success and on failure alike, so items is never left as a mutable list.
                if (mutableBits == 1)
                {
                    items = Collections.unmodifiableList(items);
                }
                try
                {
                    // Flush errors are ignored, and unknown fields are still captured from
                    // whatever reached the buffer.
                    writer.flush();
                }
                catch (IOException e) { }
                finally
                {
                    unknownFields = output.toByteData();
                }
            }
        }
        catch (Throwable thrown)
        {
            // Lets the caught failure escape unwrapped, though the constructor declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public static ListMessageBuilder newBuilderFrom(ListMessage listmessage)
    {
        ListMessageBuilder builder = new ListMessageBuilder((byte)1);
        builder.items = Collections.EMPTY_LIST;
        builder.value = -1;
        builder.mergeFrom(listmessage);
        return builder;
    }

    @Override
    public final int getSerializedSize()
    {
        // -1 means not yet computed; later calls return the cached sum even if public fields were
        // changed since.
        int i = memoizedSerializedSize;
        if (i != -1)
        {
            return i;
        }
        int j = 0;
        for (int k = 0; k < items.size(); k++)
        {
            // Each item costs its field-1 tag, its length prefix and its body, as computed by the
            // writer.
            j += MessageWriter.computeMessageSize(1, (SerializableMessage)items.get(k));
        }

        int l = j;
        // The value counts only when present. E.g. two 5-byte items plus value 3: (1+1+5)*2 = 14,
        // plus 2 for field 2, gives 16.
        if ((bitField0 & 1) == 1)
        {
            l = j + MessageWriter.computeInt32Size(2, value);
        }
        j = l + unknownFields.size();
        memoizedSerializedSize = j;
        return j;
    }

    @Override
    public final ListMessageBuilder newBuilderForType()
    {
        ListMessageBuilder builder = new ListMessageBuilder((byte)1);
        builder.items = Collections.EMPTY_LIST;
        builder.value = -1;
        return builder;
    }

    @Override
    public final ListMessageBuilder toBuilder()  {
        return newBuilderFrom(this);
    }

    @Override
    public final void writeTo(MessageWriter writer)
    {
        // Fills the size caches before any field is written.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++)
        {
            writer.writeMessage(1, (SerializableMessage)items.get(i));
        }

        if ((bitField0 & 1) == 1)
        {
            writer.writeInt32(2, value);
        }
        // Unknown fields go last, as the same bytes they were read as.
        writer.writeRaw(unknownFields);
    }

    @Override
    public final boolean isInitialized()
    {
        byte byte0 = memoizedIsInitialized;
        if (byte0 == 1)
        {
            return true;
        }
        if (byte0 == 0)
        {
            return false;
        }
        // Only the nested items decide completeness; the value is optional.
        for (int i = 0; i < items.size(); i++)
        {
            if (!((ListItem)items.get(i)).isInitialized())
            {
                memoizedIsInitialized = 0;
                return false;
            }
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Serves the default instance: unknown fields start empty, and the static block sets items and
     * value.
     */
    public ListMessage()
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = ByteData.EMPTY;
    }

    /**
     * Only the unknown fields are taken from the builder here.
     */
    public ListMessage(ListMessageBuilder builder)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.unknownFields;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    static 
    {
        descriptor = new MessageParser((byte)25);
        // The default instance gets the same defaults as a freshly parsed message.
        DEFAULT_INSTANCE = new ListMessage();
        ListMessage.DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
        ListMessage.DEFAULT_INSTANCE.value = -1;
    }

    public static final MessageParser descriptor;
    public static final ListMessage DEFAULT_INSTANCE;
}
