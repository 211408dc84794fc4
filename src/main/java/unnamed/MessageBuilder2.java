/*
 * Builder for ListPairMessage with two repeated lists. Lists are shared with merged messages until
 * a change is needed: bit 1 of bitField marks firstItems as a private ArrayList, and bit 2 does
 * the same for secondItems. buildPartial freezes any private list as unmodifiable, clears its bit
 * and hands the list to the message, so later merges copy it again instead of changing the built
 * message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends ParsedMessageBuilder implements MessageOrBuilder {
   /**
    * Bit value 1 means firstItems is a private mutable copy; bit value 2 means the same for
    * secondItems.
    */
   public int bitField;
   public List firstItems;
   public List secondItems;

   @Override
   public final ListPairMessage build() {
      ListPairMessage message = this.buildPartial();
      if (message.isInitialized()) {
         return message;
      } else {
         // Thrown when the partial message reports it is not initialized.
         throw new ExceptionWrapper();
      }
   }

   @Override
   public final MessageBuilder2 mergeFrom(CodedInput input, ExtensionLookup extensions) throws ProtocolParseException {
      ListPairMessage partial = null;
      ListPairMessage parsed;

      try {
         try {
            // The getClass call only null-checks PARSER; parsing goes through the ListPairMessage
            // constructor.
            ListPairMessage.PARSER.getClass();
            parsed = new ListPairMessage(input, extensions);
         } catch (ProtocolParseException parseError) {
            partial = (ListPairMessage)parseError.unfinishedMessage;
            throw parseError;
         }
      } catch (Throwable thrown) {
         // whatever was read before the failure is still merged
         if (partial != null) {
            this.mergeMessage(partial);
         }

         // The original exception is rethrown after the partial merge.
         throw thrown;
      }

      this.mergeMessage(parsed);
      return this;
   }

   @Override
   public final MessageBuilder2 mergeFrom(ParsedMessage other) {
      this.mergeMessage((ListPairMessage)other);
      return this;
   }

   @Override
   public final Object clone() {
      MessageBuilder2 copy = new MessageBuilder2();
      // The copy starts from empty lists and merges a partial build of this builder; buildPartial
      // freezes the lists, so the copy shares them and copies on its next append.
      List empty = Collections.EMPTY_LIST;
      copy.firstItems = empty;
      copy.secondItems = empty;
      copy.mergeMessage(this.buildPartial());
      return copy;
   }

   public final ListPairMessage buildPartial() {
      ListPairMessage message = new ListPairMessage(this);
      int bits = this.bitField;
      if ((bits & 1) == 1) {
         this.firstItems = Collections.unmodifiableList(this.firstItems);
         // Masking with -2 clears only bit value 1; for example, 3 becomes 2.
         bits = this.bitField & -2;
         this.bitField = bits;
      }

      message.firstItems = this.firstItems;
      if ((bits & 2) == 2) {
         this.secondItems = Collections.unmodifiableList(this.secondItems);
         // Masking with -3 clears only bit value 2; for example, 2 becomes 0.
         this.bitField &= -3;
      }

      message.secondItems = this.secondItems;
      return message;
   }

   public final void mergeMessage(ListPairMessage message) {
      // Merging the default instance changes nothing.
      if (message != ListPairMessage.DEFAULT_INSTANCE) {
         if (!message.firstItems.isEmpty()) {
            if (this.firstItems.isEmpty()) {
               // An empty builder list is replaced by the message's list without copying, and its
               // bit is cleared so a later append copies it first.
               this.firstItems = message.firstItems;
               this.bitField &= -2;
            } else {
               if ((this.bitField & 1) != 1) {
                  // Copied before the first append so that a shared list, possibly owned by
                  // another message, is not changed.
                  this.firstItems = new ArrayList(this.firstItems);
                  this.bitField |= 1;
               }

               this.firstItems.addAll(message.firstItems);
            }
         }

         if (!message.secondItems.isEmpty()) {
            if (this.secondItems.isEmpty()) {
               this.secondItems = message.secondItems;
               this.bitField &= -3;
            } else {
               if ((this.bitField & 2) != 2) {
                  this.secondItems = new ArrayList(this.secondItems);
                  this.bitField |= 2;
               }

               this.secondItems.addAll(message.secondItems);
            }
         }

         // Unknown fields are appended after the builder's own, in merge order.
         this.unknownFields = this.unknownFields.concat(message.unknownFields);
      }
   }
}
