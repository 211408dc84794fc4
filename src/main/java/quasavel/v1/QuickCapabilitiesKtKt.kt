/*
 * Top-level entry point that builds a QuickCapabilities message from a fresh builder. Through
 * JvmMultifileClass it shares the Java facade class with QuickCapabilitiesKt.kt.
 */
@file:JvmName("QuickCapabilitiesKtKt")
@file:JvmMultifileClass

package quasavel.v1

@kotlin.jvm.JvmName("_initializequickCapabilities")
inline fun QuickCapabilities(block: quasavel.v1.QuickCapabilitiesKt.Dsl.() -> Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities =
  quasavel.v1.QuickCapabilitiesKt.Dsl._create(quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.newBuilder()).apply { block() }._build()
