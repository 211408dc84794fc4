package unnamed

import android.content.Context
import java.security.Provider

// The library roles MediaHelpers fills besides its app helpers.

interface FlagSource {
    fun isEnabled(): Boolean
}

interface ByteArrayMapper {
    fun apply(value: Any?): Any?
}

interface ByteRangeCopier {
    fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray
}

interface Payload

interface PayloadConverter {
    fun convert(value: Any?): Any?
}

interface KeyFactoryEngine {
    fun createEngine(algorithm: String, provider: Provider?): Any?
}

interface IndexedSink {
    fun put(index: Int, value: Any?)
}

interface ResolveRequest

interface Resolution

/** The resolution that resolves nothing. */
object NoResolution : Resolution

interface RequestResolver {
    fun resolve(request: ResolveRequest): Resolution
}

interface TypeRef

interface TypeOwner

interface TypeArgument

interface TypeFactory {
    fun unsupportedOperation(owner: TypeOwner, name: String, first: TypeArgument, second: TypeArgument): TypeRef
}

/** Reads one field at a time: tag is the last tag read, input the stream under it. */
interface FieldReader {
    val input: Any
    val tag: Int

    fun requireWireType(wireType: Int)

    fun readBytes(): Any

    fun nextFieldNumber(): Int
}

/** Fields a message did not recognise, in arrival order with their tags; frozen once mutable is false. */
class UnknownFields private constructor(@JvmField var mutable: Boolean) {
    private val tags = ArrayList<Int>()
    private val values = ArrayList<Any?>()

    fun store(tag: Int, value: Any?) {
        check(mutable) { "unknown fields are frozen" }
        tags.add(tag)
        values.add(value)
    }

    companion object {
        @JvmField
        val EMPTY = UnknownFields(false)

        @JvmStatic
        fun create() = UnknownFields(true)
    }
}

/** A message that keeps the fields it did not recognise. */
interface UnknownFieldsOwner {
    var unknownFields: UnknownFields
}

/** The process-wide component, made once from the first context given to MediaHelpers.getSharedInstance. */
class SharedComponent(context: Context, kind: Byte) {
    @JvmField
    val appContext: Context = context.applicationContext

    companion object {
        @JvmField
        var instance: SharedComponent? = null
    }
}
