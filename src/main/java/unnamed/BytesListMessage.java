/*
 * A parsed protocol message holding one repeated bytes field (field 1) plus preserved unknown
 * fields. The parsing constructor reads tags until end of input, collecting each field-1 value
 * into a list and copying any other field into an unknown-fields buffer, then freezes the list as
 * unmodifiable. getSerializedSize computes and caches the encoded length, and writeTo emits each
 * entry as tag, length and bytes, followed by the unknown bytes. Builders start from the shared
 * empty list, and toBuilder then merges this message in.
 */
package unnamed;

import java.io.IOException;

public final class BytesListMessage extends ParsedMessage {
   public static final MessageParser PARSER = new MessageParser((byte)20);
   public static final BytesListMessage DEFAULT_INSTANCE = new BytesListMessage();
   public final ImmutableBytes unknownFields;
   /**
    * Cache for isInitialized: -1 not yet checked, 1 true, 0 false.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * -1 means the size has not been computed yet.
    */
   public int memoizedSerializedSize = -1;
   /**
    * Not final because it is set after construction; the default instance gets the shared empty
    * list in the static block.
    */
   public ByteStringList values;

   public BytesListMessage() {
      this.unknownFields = ImmutableBytes.EMPTY;
   }

   public BytesListMessage(BytesListBuilder builder) {
      this.unknownFields = builder.unknownFields;
   }

   /**
    * On a parse failure the partly read message is attached to the exception, so a caller can
    * still merge what was read; an IOException is wrapped in ProtocolParseException first.
    */
   public BytesListMessage(CodedInput input) {
      try {
         this.values = ByteStringArrayList.EMPTY;
         boolean done = false;
         // Collects the raw bytes of every field other than field 1, so they can be written back
         // unchanged.
         BytesOutput unknownBytes = new BytesOutput((byte)0);
         CodedOutput unknownOutput = CodedOutput.newInstance(unknownBytes, 1);
         boolean mutable = false;

         while (!done) {
            try {
               try {
                  int tag = input.readTag();
                  // readTag returning 0 marks end of input, which falls through to done.
                  if (tag != 0) {
                     // field 1, length-delimited
                     if (tag == 10) {
                        ByteSequence item = input.readBytes();
                        // The shared EMPTY list is replaced by a private list only once, when the
                        // first value arrives.
                        if (!mutable) {
                           this.values = new ByteStringArrayList();
                           mutable = true;
                        }

                        this.values.add(item);
                        continue;
                     }

                     // Any other field is copied to the unknown-fields output; a false result ends
                     // parsing like end of input.
                     if (input.skipField(tag, unknownOutput)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (ProtocolParseException parseError) {
                  parseError.unfinishedMessage = this;
                  throw parseError;
               } catch (IOException ioError) {
                  ProtocolParseException wrapped = new ProtocolParseException(ioError.getMessage());
                  wrapped.unfinishedMessage = this;
                  throw wrapped;
               }
            } catch (Throwable failure) {
               // Even on failure the list is frozen and the unknown bytes captured, so the
               // unfinished message attached to the exception is consistent.
               if (mutable) {
                  this.values = this.values.getUnmodifiableView();
               }

               try {
                  // Flush errors are ignored; the buffered bytes are taken in finally regardless.
                  unknownOutput.flush();
               } catch (IOException flushError) {
               } finally {
                  this.unknownFields = unknownBytes.toBytes();
               }

               throw failure;
            }
         }

         if (mutable) {
            this.values = this.values.getUnmodifiableView();
         }

         try {
            unknownOutput.flush();
         } catch (IOException flushError) {
         } finally {
            this.unknownFields = unknownBytes.toBytes();
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, including the checked ProtocolParseException
         // that this constructor does not declare.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final BytesListBuilder newBuilderForType() {
      // Starts from the shared empty list rather than null.
      BytesListBuilder builder = new BytesListBuilder((byte)3);
      builder.values = ByteStringArrayList.EMPTY;
      return builder;
   }

   @Override
   public final BytesListBuilder toBuilder() {
      // The builder starts empty, and merging this message fills it.
      BytesListBuilder builder = new BytesListBuilder((byte)3);
      builder.values = ByteStringArrayList.EMPTY;
      builder.mergeMessage(this);
      return builder;
   }

   @Override
   public final int getSerializedSize() {
      // Returns the cached size when one has been computed.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         int index = 0;

         int dataSize;
         for (dataSize = 0; index < this.values.size(); ++index) {
            ImmutableBytes item = this.values.getByteString(index);
            // Each entry costs its varint length prefix plus its bytes; for example, a 200-byte
            // entry needs a 2-byte prefix, giving 202, plus the one tag byte added below.
            int lengthSize = CodedOutput.varintSize(item.size());
            dataSize += item.size() + lengthSize;
         }

         // one tag byte per entry
         this.memoizedSerializedSize = size = dataSize + this.values.size() + this.unknownFields.size();
         return size;
      }
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         // No field needs checking, so the first call caches 1 (true).
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void writeTo(CodedOutput output) {
      // The result is unused; the call only makes sure the size cache is filled.
      this.getSerializedSize();

      for (int index = 0; index < this.values.size(); ++index) {
         ImmutableBytes item = this.values.getByteString(index);
         // Field 1 with wire type 2 (length-delimited), which is the tag value 10 the parser
         // matches.
         output.writeTag(1, 2);
         output.writeVarint(item.size());
         output.writeBytes(item);
      }

      // Unknown fields read during parsing follow the known entries unchanged.
      output.writeBytes(this.unknownFields);
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Needed because the no-arg constructor leaves values unset.
      DEFAULT_INSTANCE.values = ByteStringArrayList.EMPTY;
   }
}
