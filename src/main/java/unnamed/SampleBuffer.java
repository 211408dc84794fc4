/*
 * What this class does depends on the constructor used. With an Allocator, it keeps a chain of
 * AllocationNode byte ranges: preAppend grows the chain, discardTo frees nodes from the front, and
 * the static readers walk the chain to copy sample bytes out. With a Detector and related parts,
 * it instead feeds createResult, which builds a detector event. The six Object fields hold
 * different types in each form, and every method casts them to the types its own use expects, so
 * each method needs an instance made by the matching constructor.
 */
package unnamed;

import androidx.media3.extractor.TrackOutput;
import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleBuffer implements ResultProvider {
   /**
    * Holds the Allocator in the first form and the Detector in the second.
    */
   public final Object allocator;

   /**
    * In the first form, preAppend measures the room left in the write node from this count.
    * createResult reads it as the elapsed value.
    */
   public long totalBytesRead;

   public final Object scratch;

   public Object readHead;

   public Object writeHead;

   public Object lastReadHead;

   public SampleBuffer(Allocator factory) {
      this.allocator = factory;
      this.scratch = new ByteReader(32);
      // All three heads start on one empty node at position 0. Nothing can be copied from the
      // chain until preAppend gives that node an allocation.
      AllocationNode start = new AllocationNode(0L);
      this.readHead = start;
      this.lastReadHead = start;
      this.writeHead = start;
   }

   public SampleBuffer(Detector detector, long totalBytesRead, ResultStatus status, InfoBuilder inputInfo, InfoBuilder outputInfo, BitmapHolder bitmapHolder) {
      this.allocator = detector;
      this.totalBytesRead = totalBytesRead;
      this.scratch = status;
      this.readHead = inputInfo;
      this.lastReadHead = outputInfo;
      this.writeHead = bitmapHolder;
   }

   /**
    * Makes sure the write node has backing memory, allocating lazily and chaining an empty
    * successor that starts at this node's end. It then returns how many of the requested bytes fit
    * before that end. For example, with end 65536, totalBytesRead 65000 and a request of 1000,
    * min(1000, 536) gives 536.
    */
   public int preAppend(int allocationLength) {
      AllocationNode writeAllocationNode = (AllocationNode)this.writeHead;
      if (writeAllocationNode.allocation == null) {
         Allocation allocation = ((Allocator)this.allocator).allocate();
         AllocationNode nextWriteAllocationNode = new AllocationNode(((AllocationNode)this.writeHead).endPosition);
         writeAllocationNode.allocation = allocation;
         writeAllocationNode.next = nextWriteAllocationNode;
      }

      return Math.min(allocationLength, (int)(((AllocationNode)this.writeHead).endPosition - this.totalBytesRead));
   }

   /**
    * -1 means there is nothing to discard. Otherwise every node whose end is at or below the
    * position is released to the allocator and unlinked, and readHead moves forward. lastReadHead
    * is pulled up if it now starts before the new readHead.
    */
   public void discardTo(long absolutePosition) {
      if (absolutePosition != -1L) {
         // A position equal to a node's end frees that node too, because all of its bytes lie
         // before the position.
         while (absolutePosition >= ((AllocationNode)this.readHead).endPosition) {
            AllocationNode toDiscard = (AllocationNode)this.readHead;
            ((Allocator)this.allocator).release((Allocation)toDiscard.allocation);
            AllocationNode temp = (AllocationNode)this.readHead;
            temp.allocation = null;
            AllocationNode temp2 = (AllocationNode)temp.next;
            temp.next = null;
            this.readHead = temp2;
         }

         if (((AllocationNode)this.lastReadHead).startPosition < ((AllocationNode)this.readHead).startPosition) {
            this.lastReadHead = this.readHead;
         }

      }
   }

   /**
    * Fills sampleEvent from the node chain for the sample described by resultListener's offset and
    * size. It first consumes any encryption header and any length prefix for supplemental data,
    * moving offset forward and shrinking size by the header bytes it used. It returns the node
    * where reading stopped, so a caller can continue from there.
    */
   public static AllocationNode readSample(AllocationNode sampleHolder, InputBuffer sampleEvent, SampleExtras resultListener, ByteReader scratchBuffer) {
      AllocationNode result = sampleHolder;
      long offset;
      int numSubSamples;
      int subsampleCount;
      boolean subsampleEncryption;
      int subsampleDataSize;
      // the sample carries encryption data ahead of its payload
      if (sampleEvent.hasFlag(1073741824)) {
         offset = resultListener.offset;
         scratchBuffer.reset(1);
         // Reads one signal byte. The top bit says whether a subsample table follows, and the low
         // seven bits give the IV length in bytes.
         result = readToArray(sampleHolder, offset, scratchBuffer.data, 1);
         ++offset;
         byte signalByte = scratchBuffer.data[0];
         subsampleEncryption = (signalByte & 128) != 0;
         subsampleDataSize = signalByte & 127;
         SampleCryptoInfo cryptoInfo = sampleEvent.cryptoInfo;
         if (cryptoInfo.iv == null) {
            cryptoInfo.iv = new byte[16];
         } else {
            // The IV array is reused and zeroed first, so an IV shorter than the array leaves
            // zeros in the tail rather than the previous sample's bytes.
            Arrays.fill(cryptoInfo.iv, (byte)0);
         }

         result = readToArray(result, offset, cryptoInfo.iv, subsampleDataSize);
         offset += (long)subsampleDataSize;
         // Without a table, the whole sample counts as one subsample.
         numSubSamples = 1;
         if (subsampleEncryption) {
            scratchBuffer.reset(2);
            result = readToArray(result, offset, scratchBuffer.data, 2);
            offset += 2L;
            numSubSamples = scratchBuffer.readUnsignedShort();
         }

         // The arrays are replaced only when too short, so they can be longer than numSubSamples.
         // numSubSamples, set below, tells consumers how many entries count.
         if (cryptoInfo.numBytesOfClearData == null || cryptoInfo.numBytesOfClearData.length < numSubSamples) {
            cryptoInfo.numBytesOfClearData = new int[numSubSamples];
         }

         if (cryptoInfo.numBytesOfEncryptedData == null || cryptoInfo.numBytesOfEncryptedData.length < numSubSamples) {
            cryptoInfo.numBytesOfEncryptedData = new int[numSubSamples];
         }

         if (subsampleEncryption) {
            // Each table entry is 6 bytes: an unsigned 16-bit clear count followed by a 32-bit
            // encrypted count. For example, 3 subsamples means reading 18 bytes.
            subsampleCount = 6 * numSubSamples;
            scratchBuffer.reset(subsampleCount);
            result = readToArray(result, offset, scratchBuffer.data, subsampleCount);
            offset += (long)subsampleCount;
            scratchBuffer.setPosition(0);

            for(subsampleCount = 0; subsampleCount < numSubSamples; ++subsampleCount) {
               cryptoInfo.numBytesOfClearData[subsampleCount] = scratchBuffer.readUnsignedShort();
               cryptoInfo.numBytesOfEncryptedData[subsampleCount] = scratchBuffer.readInt();
            }
         } else {
            cryptoInfo.numBytesOfClearData[0] = 0;
            // With no table, nothing is clear and everything after the header is encrypted. For
            // example, size 100 with a 1-byte signal and an 8-byte IV leaves 91 encrypted bytes.
            cryptoInfo.numBytesOfEncryptedData[0] = resultListener.size - (int)(offset - resultListener.offset);
         }

         TrackOutput.CryptoData ivAndKey = (TrackOutput.CryptoData)resultListener.cryptoData;
         cryptoInfo.numSubSamples = numSubSamples;
         cryptoInfo.numBytesOfClearData = cryptoInfo.numBytesOfClearData;
         cryptoInfo.numBytesOfEncryptedData = cryptoInfo.numBytesOfEncryptedData;
         cryptoInfo.key = ivAndKey.encryptionKey;
         cryptoInfo.iv = cryptoInfo.iv;
         cryptoInfo.mode = ivAndKey.cryptoMode;
         cryptoInfo.encryptedBlocks = ivAndKey.encryptedBlocks;
         cryptoInfo.clearBlocks = ivAndKey.clearBlocks;
         // The same values are mirrored onto the platform CryptoInfo. The block pattern is applied
         // through the holder's CryptoInfo and Pattern pair.
         MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.frameworkCryptoInfo;
         frameworkCryptoInfo.numSubSamples = cryptoInfo.numSubSamples;
         frameworkCryptoInfo.numBytesOfClearData = cryptoInfo.numBytesOfClearData;
         frameworkCryptoInfo.numBytesOfEncryptedData = cryptoInfo.numBytesOfEncryptedData;
         frameworkCryptoInfo.key = cryptoInfo.key;
         frameworkCryptoInfo.iv = cryptoInfo.iv;
         frameworkCryptoInfo.mode = cryptoInfo.mode;
         ModelConfig patternHolder = (ModelConfig)cryptoInfo.patternHolder;
         MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern)patternHolder.second;
         pattern.set(cryptoInfo.encryptedBlocks, cryptoInfo.clearBlocks);
         ((MediaCodec.CryptoInfo)patternHolder.first).setPattern(pattern);

         // The header length, for example 1 + 8 + 2 + 18 = 29 bytes, is removed from the sample so
         // later reads start at the payload.
         subsampleDataSize = (int)(offset - resultListener.offset);
         resultListener.offset += (long)subsampleDataSize;
         resultListener.size -= subsampleDataSize;
      }

      // the sample is followed by supplemental data of a size given in front of the payload
      if (sampleEvent.hasFlag(268435456)) {
         // A 4-byte length prefix gives the size of the main data. Whatever remains of the sample
         // after that data is read as supplemental data.
         scratchBuffer.reset(4);
         result = readToArray(result, resultListener.offset, scratchBuffer.data, 4);
         subsampleCount = scratchBuffer.readInt();
         resultListener.offset += 4L;
         resultListener.size -= 4;
         sampleEvent.ensureCapacity(subsampleCount);
         result = readToBuffer(result, resultListener.offset, sampleEvent.data, subsampleCount);
         resultListener.offset += (long)subsampleCount;
         resultListener.size -= subsampleCount;
         // The supplemental buffer is cleared and reused when it is big enough; otherwise it is
         // replaced with one of exactly the remaining size.
         if (sampleEvent.supplementalData != null && sampleEvent.supplementalData.capacity() >= resultListener.size) {
            ((Buffer)sampleEvent.supplementalData).clear();
         } else {
            sampleEvent.supplementalData = ByteBuffer.allocate(resultListener.size);
         }

         result = readToBuffer(result, resultListener.offset, sampleEvent.supplementalData, resultListener.size);
      } else {
         sampleEvent.ensureCapacity(resultListener.size);
         result = readToBuffer(result, resultListener.offset, sampleEvent.data, resultListener.size);
      }

      return result;
   }

   /**
    * Skips nodes that end at or before the position, then copies size bytes across as many nodes
    * as needed, stepping to the next node whenever one is used up. It returns the node holding the
    * next unread byte. The chain must already hold size bytes from the position.
    */
   public static AllocationNode readToBuffer(AllocationNode sampleNode, long absolutePosition, ByteBuffer target, int size) {
      AllocationNode node = sampleNode;

      while (absolutePosition >= node.endPosition) {
         node = (AllocationNode)node.next;
      }

      int i = size;
      while (i > 0) {
         int toCopy = Math.min(i, (int)(node.endPosition - absolutePosition));
         Allocation array = (Allocation)node.allocation;
         long offset = absolutePosition - node.startPosition;
         target.put(array.data, (int)offset, toCopy);
         i -= toCopy;
         absolutePosition += (long)toCopy;
         if (absolutePosition == node.endPosition) {
            node = (AllocationNode)node.next;
         }
      }

      return node;
   }

   /**
    * Same walk as readToBuffer, but it copies into a byte array, writing each chunk at index size
    * - i so the array fills from 0.
    */
   public static AllocationNode readToArray(AllocationNode sampleNode, long absolutePosition, byte[] target, int size) {
      AllocationNode node = sampleNode;

      while (absolutePosition >= node.endPosition) {
         node = (AllocationNode)node.next;
      }

      int i = size;
      while (i > 0) {
         int toCopy = Math.min(i, (int)(node.endPosition - absolutePosition));
         Allocation array = (Allocation)node.allocation;
         long offset = absolutePosition - node.startPosition;
         System.arraycopy(array.data, (int)offset, target, size - i, toCopy);
         i -= toCopy;
         absolutePosition += (long)toCopy;
         if (absolutePosition == node.endPosition) {
            node = (AllocationNode)node.next;
         }
      }

      return node;
   }

   /**
    * Second-form use: combines the stored detector, elapsed value, status, input and output info
    * builders and bitmap into one detector event, wrapped in a ServiceResult.
    */
   @Override
   public ServiceResult createResult() {
      Detector detector = (Detector)this.allocator;
      long elapsed = this.totalBytesRead;
      ResultStatus status = (ResultStatus)this.scratch;
      InfoBuilder inputInfo = (InfoBuilder)this.readHead;
      InfoBuilder outputInfo = (InfoBuilder)this.lastReadHead;
      BitmapHolder bitmapHolder = (BitmapHolder)this.writeHead;
      EventBuilder eventBuilder = new EventBuilder();
      EventBuilder commonBuilder = new EventBuilder();
      // sign bit cleared
      commonBuilder.first = elapsed & 0x7fffffffffffffffL;
      commonBuilder.second = status;
      commonBuilder.third = Detector.clientInfo;
      commonBuilder.fifth = commonBuilder.fourth = Boolean.TRUE;
      eventBuilder.first = new CommonEvent(commonBuilder);
      eventBuilder.second = OptionsConverter.convert(detector.options);
      eventBuilder.third = inputInfo.build();
      eventBuilder.fourth = outputInfo.build();
      int allocationByteCount = bitmapHolder.bitmap.getAllocationByteCount();
      ModelConfig config = new ModelConfig((byte)17, false);
      config.first = InputFormat.BITMAP;
      // The mask only clears the sign bit, so a non-negative byte count passes through unchanged.
      config.second = allocationByteCount & 0x7fffffff;
      eventBuilder.fifth = new InputInfo(config);
      EventWrapper wrapper = new EventWrapper();
      // The client type follows the detector's thick flag.
      wrapper.clientType = detector.thick ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;
      wrapper.event = new DetectorEvent(eventBuilder);
      return new ServiceResult(wrapper, 0);
   }
}
