/*
 * Provides Kotlin builder DSLs for QuickCapabilities and its Android and Ios messages, each
 * wrapping the matching protobuf builder. A top-level function or copy extension starts a builder,
 * either fresh or from toBuilder, runs the caller's block on the Dsl to set fields, and then calls
 * _build to return an immutable message. Setters, clears and list edits all write straight through
 * to the wrapped builder, so a Dsl holds no state of its own. The OrNull extensions read an
 * optional submessage without building anything. Through JvmMultifileClass, Java sees these
 * functions in one facade class, QuickCapabilitiesKtKt.
 */
@file:JvmName("QuickCapabilitiesKtKt")
@file:JvmMultifileClass

package quasavel.v1

/**
 * DSL builders for [InitializationRequestOuterClass.QuickCapabilities] messages.
 */
public object QuickCapabilitiesKt {
  /**
   * Wraps one QuickCapabilities builder for the length of a block. The private constructor means a
   * Dsl can only be made through _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Builder
  ) {
    public companion object {
      /**
       * _create and _build are internal but PublishedApi, so the public inline builders can still
       * call them after being inlined into other modules. JvmSynthetic hides them from Java
       * callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs once, after the block returns, so the message holds whatever the block left on the
     * builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities = _builder.build()

     /**
      * Reads and writes go straight to the builder. Reading while android is unset gives the
      * protobuf default instance, so use hasAndroid or androidOrNull to tell an unset field from
      * an empty one.
      */
     public var android: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android
      @JvmName("getAndroid")
      get() = _builder.getAndroid()
      @JvmName("setAndroid")
      set(value) {
        _builder.setAndroid(value)
      }
    public fun clearAndroid() {
      _builder.clearAndroid()
    }
    /**
     * @return Whether the android field is set.
     */
    public fun hasAndroid(): kotlin.Boolean {
      return _builder.hasAndroid()
    }
     /**
      * Works the same way as android, but for the ios submessage.
      */
     public var ios: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios
      @JvmName("getIos")
      get() = _builder.getIos()
      @JvmName("setIos")
      set(value) {
        _builder.setIos(value)
      }
    public fun clearIos() {
      _builder.clearIos()
    }
    /**
     * @return Whether the ios field is set.
     */
    public fun hasIos(): kotlin.Boolean {
      return _builder.hasIos()
    }
    /**
     * Read-only view of the builder's platformSpecific case. It changes only through the setters
     * and clear calls above and below.
     */
    public val platformSpecificCase: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.PlatformSpecificCase
      @JvmName("getPlatformSpecificCase")
      get() = _builder.getPlatformSpecificCase()

    /**
     * Clears the whole platformSpecific case, rather than one named field as clearAndroid or
     * clearIos do.
     */
    public fun clearPlatformSpecific() {
      _builder.clearPlatformSpecific()
    }
  }
  /**
   * Builds a standalone Android message from a fresh builder. The result can then be assigned to
   * android inside a QuickCapabilities block.
   */
  @kotlin.jvm.JvmName("_initializeandroid")
  public inline fun android(block: quasavel.v1.QuickCapabilitiesKt.AndroidKt.Dsl.() -> Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android =
    quasavel.v1.QuickCapabilitiesKt.AndroidKt.Dsl._create(quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.newBuilder()).apply { block() }._build()
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public object AndroidKt {
    // Holds only the repeated capabilities field. That field is edited through DslList extensions,
    // which are members of this class and so resolve only inside an Android block.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android = _builder.build()

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class CapabilitiesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
       /**
        * Each read wraps the builder's current list in a new DslList. All changes go through the
        * extension functions below, which call the builder.
        */
       public val capabilities: com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getCapabilitiesList()
        )
      /**
       * @param value The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addCapabilities")
      public fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.add(value: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability) {
        // Appends one value at the end and keeps the existing entries.
        _builder.addCapabilities(value)
      }
      /**
       * @param value The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignCapabilities")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.plusAssign(value: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability) {
        // This makes capabilities += x append one value, the same as add.
        add(value)
      }
      /**
       * @param values The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllCapabilities")
      public fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.addAll(values: kotlin.collections.Iterable<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability>) {
        // Appends every value in iteration order. For example, adding [a, b] to [c] gives [c, a,
        // b].
        _builder.addAllCapabilities(values)
      }
      /**
       * @param values The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllCapabilities")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.plusAssign(values: kotlin.collections.Iterable<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability>) {
        // capabilities += listOf(a, b) resolves to this overload rather than the single-value one,
        // because the argument is an Iterable.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The capabilities to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setCapabilities")
      public operator fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.set(index: kotlin.Int, value: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability) {
        // Replaces the element at index in place. The index must point to an existing element;
        // this call does not grow the list.
        _builder.setCapabilities(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearCapabilities")
      public fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.clear() {
        // Empties the whole repeated field, not just the entries added in this block. Inside copy,
        // this also drops the capabilities the original message had.
        _builder.clearCapabilities()
      }

    }
  }
  /**
   * Builds an Ios message. Its Dsl exposes no fields, so ios {} gives an Ios with nothing set
   * through this DSL.
   */
  @kotlin.jvm.JvmName("_initializeios")
  public inline fun ios(block: quasavel.v1.QuickCapabilitiesKt.IosKt.Dsl.() -> Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios =
    quasavel.v1.QuickCapabilitiesKt.IosKt.Dsl._create(quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios.newBuilder()).apply { block() }._build()
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public object IosKt {
    // Has the same shape as the Android Dsl but no field accessors, only _create and _build.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios = _builder.build()

    }
  }
}
/**
 * Edits a copy. toBuilder seeds the Dsl with this message's fields, the block changes some of
 * them, and _build returns a new message, so the original is left unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.copy(block: quasavel.v1.QuickCapabilitiesKt.Dsl.() -> Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities =
  quasavel.v1.QuickCapabilitiesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when android is unset, instead of the default instance that getAndroid would give.
 * It works on both messages and builders through the OrBuilder interface.
 */
val quasavel.v1.InitializationRequestOuterClass.QuickCapabilitiesOrBuilder.androidOrNull: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android?
  get() = if (hasAndroid()) getAndroid() else null
/**
 * Follows the same null-when-unset rule, for ios.
 */
val quasavel.v1.InitializationRequestOuterClass.QuickCapabilitiesOrBuilder.iosOrNull: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios?
  get() = if (hasIos()) getIos() else null
/**
 * Copy for the Android message. Any fields the block leaves alone, including existing
 * capabilities, carry over.
 */
@kotlin.jvm.JvmSynthetic
public inline fun quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.copy(block:
    quasavel.v1.QuickCapabilitiesKt.AndroidKt.Dsl.() -> Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android =
  quasavel.v1.QuickCapabilitiesKt.AndroidKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copy for Ios. The Ios Dsl exposes no fields, so the block has nothing here to change.
 */
@kotlin.jvm.JvmSynthetic
public inline fun quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios.copy(block:
    quasavel.v1.QuickCapabilitiesKt.IosKt.Dsl.() -> Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios =
  quasavel.v1.QuickCapabilitiesKt.IosKt.Dsl._create(this.toBuilder()).apply { block() }._build()
