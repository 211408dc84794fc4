/*
 * Reads an HTTP response body whose length is known in advance, counting bytesRemaining down as
 * bytes arrive and finishing the exchange when the count reaches zero. read never asks the
 * underlying source for more than is left, so it can't consume bytes past the body. If the stream
 * ends early, or if the source is closed before the body is used up and the rest can't be drained,
 * the connection is marked unusable so it isn't reused.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends ResponseBodySource {
   public final HttpExchangeCodec client;
   public long bytesRemaining;

   public FixedLengthSource(HttpExchangeCodec codec, RequestUrl url, long bytesRemaining) {
      super(codec, url);
      url.getClass();
      this.client = codec;
      this.bytesRemaining = bytesRemaining;
      // An empty body finishes right away, so a later read returns -1 without touching the stream.
      if (bytesRemaining == 0L) {
         this.finish(HeaderSet.empty);
      }
   }

   @Override
   public void close() {
      if (!this.closed) {
         if (this.bytesRemaining != 0L) {
            TimeZone zone = TimeZoneConstants.defaultZone;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            unit.getClass();
            boolean discarded = false;
            try {
               // Never taken; it only lets the IOException handler below stand.
               if (false) {
                  throw (IOException) null;
               }
               // Tries to drain the rest of the body with a limit of 100 so the connection can
               // still be reused; an IOException counts as not drained.
               discarded = TimeZoneConstants.discard(this, 100);
            } catch (IOException e) {
            }

            if (!discarded) {
               // Leftover bytes would corrupt the next response on this connection, so the
               // connection is marked unusable and the exchange ends with fallback trailers.
               this.client.connection.markUnusable();
               this.finish(HttpExchangeCodec.fallbackTrailers);
            }
         }

         this.closed = true;
      }
   }

   @Override
   public long read(DataBuffer sink, long byteCount) {
      try {
         sink.getClass();
         if (byteCount >= 0L) {
            if (!this.closed) {
               long remaining = this.bytesRemaining;
               if (remaining == 0L) {
                  return -1L;
               } else {
                  // Caps the request at what is left: with 10 bytes remaining and a byteCount of
                  // 8192, at most 10 are read.
                  long read = super.read(sink, Math.min(remaining, byteCount));
                  // The stream ended before the promised length arrived.
                  if (read == -1L) {
                     this.client.connection.markUnusable();
                     ProtocolException error = new ProtocolException("unexpected end of stream");
                     this.finish(HttpExchangeCodec.fallbackTrailers);
                     throw error;
                  } else {
                     remaining = this.bytesRemaining -= read;
                     // The read that brings the count to zero finishes the exchange, and the next
                     // call returns -1.
                     if (remaining == 0L) {
                        this.finish(HeaderSet.empty);
                     }

                     return read;
                  }
               }
            } else {
               Logger.illegalState("closed");
               return 0L;
            }
         } else {
            Logger.illegalArgument(PathUtils.describe(byteCount, "byteCount < 0: "));
            return 0L;
         }
      } catch (Throwable error) {
         // Rethrows whatever was raised, including the ProtocolException above, unchanged.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
