// Stands for the protoc-generated lite classes of quasavel/v1 initialization_request.proto (only QuickCapabilities).
package quasavel.v1;

public final class InitializationRequestOuterClass {
  private InitializationRequestOuterClass() {}

  public interface QuickCapabilitiesOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean hasAndroid();

    QuickCapabilities.Android getAndroid();

    boolean hasIos();

    QuickCapabilities.Ios getIos();

    QuickCapabilities.PlatformSpecificCase getPlatformSpecificCase();
  }

  public static final class QuickCapabilities
      extends com.google.protobuf.GeneratedMessageLite<QuickCapabilities, QuickCapabilities.Builder>
      implements QuickCapabilitiesOrBuilder {
    private QuickCapabilities() {
    }

    public interface AndroidOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
      java.util.List<Android.Capability> getCapabilitiesList();
    }

    public static final class Android extends com.google.protobuf.GeneratedMessageLite<Android, Android.Builder>
        implements AndroidOrBuilder {
      private Android() {
        capabilities_ = emptyIntList();
      }

      public enum Capability implements com.google.protobuf.Internal.EnumLite {
        CAPABILITY_UNSPECIFIED(0),
        UNRECOGNIZED(-1),
        ;

        @java.lang.Override
        public final int getNumber() {
          if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException("Can't get the number of an unknown enum value.");
          }
          return value;
        }

        public static Capability forNumber(int value) {
          return value == 0 ? CAPABILITY_UNSPECIFIED : null;
        }

        private final int value;

        Capability(int value) {
          this.value = value;
        }
      }

      private com.google.protobuf.Internal.IntList capabilities_;
      private static final com.google.protobuf.Internal.IntListAdapter.IntConverter<Capability> capabilities_converter_ =
          from -> {
            Capability result = Capability.forNumber(from);
            return result == null ? Capability.UNRECOGNIZED : result;
          };

      @java.lang.Override
      public java.util.List<Capability> getCapabilitiesList() {
        return new com.google.protobuf.Internal.IntListAdapter<Capability>(capabilities_, capabilities_converter_);
      }

      private void ensureCapabilitiesIsMutable() {
        com.google.protobuf.Internal.IntList tmp = capabilities_;
        if (!tmp.isModifiable()) {
          capabilities_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
      }

      private void setCapabilities(int index, Capability value) {
        value.getClass();
        ensureCapabilitiesIsMutable();
        capabilities_.setInt(index, value.getNumber());
      }

      private void addCapabilities(Capability value) {
        value.getClass();
        ensureCapabilitiesIsMutable();
        capabilities_.addInt(value.getNumber());
      }

      private void addAllCapabilities(java.lang.Iterable<? extends Capability> values) {
        ensureCapabilitiesIsMutable();
        for (Capability value : values) {
          capabilities_.addInt(value.getNumber());
        }
      }

      private void clearCapabilities() {
        capabilities_ = emptyIntList();
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Android, Builder>
          implements AndroidOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public java.util.List<Capability> getCapabilitiesList() {
          return instance.getCapabilitiesList();
        }

        public Builder setCapabilities(int index, Capability value) {
          copyOnWrite();
          instance.setCapabilities(index, value);
          return this;
        }

        public Builder addCapabilities(Capability value) {
          copyOnWrite();
          instance.addCapabilities(value);
          return this;
        }

        public Builder addAllCapabilities(java.lang.Iterable<? extends Capability> values) {
          copyOnWrite();
          instance.addAllCapabilities(values);
          return this;
        }

        public Builder clearCapabilities() {
          copyOnWrite();
          instance.clearCapabilities();
          return this;
        }
      }

      @java.lang.Override
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new Android();
          case NEW_BUILDER:
            return new Builder();
          case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE,
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001,",
                new java.lang.Object[] {"capabilities_"});
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER:
            return new DefaultInstanceBasedParser<Android>(DEFAULT_INSTANCE);
          case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
          case SET_MEMOIZED_IS_INITIALIZED:
            return null;
        }
        throw new UnsupportedOperationException();
      }

      private static final Android DEFAULT_INSTANCE;

      static {
        Android defaultInstance = new Android();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Android.class, defaultInstance);
      }

      public static Android getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
    }

    public interface IosOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Ios extends com.google.protobuf.GeneratedMessageLite<Ios, Ios.Builder>
        implements IosOrBuilder {
      private Ios() {
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ios, Builder>
          implements IosOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      @java.lang.Override
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new Ios();
          case NEW_BUILDER:
            return new Builder();
          case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER:
            return new DefaultInstanceBasedParser<Ios>(DEFAULT_INSTANCE);
          case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
          case SET_MEMOIZED_IS_INITIALIZED:
            return null;
        }
        throw new UnsupportedOperationException();
      }

      private static final Ios DEFAULT_INSTANCE;

      static {
        Ios defaultInstance = new Ios();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Ios.class, defaultInstance);
      }

      public static Ios getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
    }

    private int platformSpecificCase_ = 0;
    private java.lang.Object platformSpecific_;

    public enum PlatformSpecificCase {
      ANDROID(1),
      IOS(2),
      PLATFORMSPECIFIC_NOT_SET(0);

      private final int value;

      PlatformSpecificCase(int value) {
        this.value = value;
      }

      public static PlatformSpecificCase forNumber(int value) {
        switch (value) {
          case 1: return ANDROID;
          case 2: return IOS;
          case 0: return PLATFORMSPECIFIC_NOT_SET;
          default: return null;
        }
      }

      public int getNumber() {
        return this.value;
      }
    }

    @java.lang.Override
    public PlatformSpecificCase getPlatformSpecificCase() {
      return PlatformSpecificCase.forNumber(platformSpecificCase_);
    }

    private void clearPlatformSpecific() {
      platformSpecificCase_ = 0;
      platformSpecific_ = null;
    }

    @java.lang.Override
    public boolean hasAndroid() {
      return platformSpecificCase_ == 1;
    }

    @java.lang.Override
    public Android getAndroid() {
      if (platformSpecificCase_ == 1) {
        return (Android) platformSpecific_;
      }
      return Android.getDefaultInstance();
    }

    private void setAndroid(Android value) {
      value.getClass();
      platformSpecific_ = value;
      platformSpecificCase_ = 1;
    }

    private void clearAndroid() {
      if (platformSpecificCase_ == 1) {
        platformSpecificCase_ = 0;
        platformSpecific_ = null;
      }
    }

    @java.lang.Override
    public boolean hasIos() {
      return platformSpecificCase_ == 2;
    }

    @java.lang.Override
    public Ios getIos() {
      if (platformSpecificCase_ == 2) {
        return (Ios) platformSpecific_;
      }
      return Ios.getDefaultInstance();
    }

    private void setIos(Ios value) {
      value.getClass();
      platformSpecific_ = value;
      platformSpecificCase_ = 2;
    }

    private void clearIos() {
      if (platformSpecificCase_ == 2) {
        platformSpecificCase_ = 0;
        platformSpecific_ = null;
      }
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<QuickCapabilities, Builder>
        implements QuickCapabilitiesOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public PlatformSpecificCase getPlatformSpecificCase() {
        return instance.getPlatformSpecificCase();
      }

      public Builder clearPlatformSpecific() {
        copyOnWrite();
        instance.clearPlatformSpecific();
        return this;
      }

      @java.lang.Override
      public boolean hasAndroid() {
        return instance.hasAndroid();
      }

      @java.lang.Override
      public Android getAndroid() {
        return instance.getAndroid();
      }

      public Builder setAndroid(Android value) {
        copyOnWrite();
        instance.setAndroid(value);
        return this;
      }

      public Builder clearAndroid() {
        copyOnWrite();
        instance.clearAndroid();
        return this;
      }

      @java.lang.Override
      public boolean hasIos() {
        return instance.hasIos();
      }

      @java.lang.Override
      public Ios getIos() {
        return instance.getIos();
      }

      public Builder setIos(Ios value) {
        copyOnWrite();
        instance.setIos(value);
        return this;
      }

      public Builder clearIos() {
        copyOnWrite();
        instance.clearIos();
        return this;
      }
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new QuickCapabilities();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000",
              new java.lang.Object[] {"platformSpecific_", "platformSpecificCase_", Android.class, Ios.class});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          return new DefaultInstanceBasedParser<QuickCapabilities>(DEFAULT_INSTANCE);
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private static final QuickCapabilities DEFAULT_INSTANCE;

    static {
      QuickCapabilities defaultInstance = new QuickCapabilities();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(QuickCapabilities.class, defaultInstance);
    }

    public static QuickCapabilities getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }
}
