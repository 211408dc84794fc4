// Stands for the protoc-generated Kotlin DSL of PiiOuterClass.Pii (Pii declares no fields here).
package quasavel.v1

public object PiiKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: quasavel.v1.PiiOuterClass.Pii.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: quasavel.v1.PiiOuterClass.Pii.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): quasavel.v1.PiiOuterClass.Pii = _builder.build()
  }
}
