// Stands for the protoc-generated lite classes of quasavel/v1/pii.proto (only what the DSL calls).
package quasavel.v1;

public final class PiiOuterClass {
  private PiiOuterClass() {}

  public interface PiiOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  }

  public static final class Pii extends com.google.protobuf.GeneratedMessageLite<Pii, Pii.Builder>
      implements PiiOrBuilder {
    private Pii() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Pii, Builder>
        implements PiiOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new Pii();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          return new DefaultInstanceBasedParser<Pii>(DEFAULT_INSTANCE);
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private static final Pii DEFAULT_INSTANCE;

    static {
      Pii defaultInstance = new Pii();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Pii.class, defaultInstance);
    }

    public static Pii getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }
}
