package unnamed;

public final class UnclosableStream extends ForwardingStream {
   // closing is ignored so the wrapped stream stays open
   @Override
   public final void close() {
   }

   /**
    * Only close differs; every other call goes through to the source.
    */
   public UnclosableStream(ByteSource source) {
      super(source);
   }
}
