@file:JvmName("PiiKtKt")

package quasavel.v1

/**
 * Builds a [PiiOuterClass.Pii] by applying [block] to a fresh DSL builder.
 */
@kotlin.jvm.JvmName("_initializepii")
inline fun Pii(block: quasavel.v1.PiiKt.Dsl.() -> Unit): quasavel.v1.PiiOuterClass.Pii =
  quasavel.v1.PiiKt.Dsl._create(quasavel.v1.PiiOuterClass.Pii.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so fields the block leaves alone keep their values, and the receiver is
 * not changed.
 */
@kotlin.jvm.JvmSynthetic
public inline fun quasavel.v1.PiiOuterClass.Pii.copy(block: quasavel.v1.PiiKt.Dsl.() -> Unit): quasavel.v1.PiiOuterClass.Pii =
  quasavel.v1.PiiKt.Dsl._create(this.toBuilder()).apply { block() }._build()
