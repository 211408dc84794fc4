package unnamed

import androidx.media3.common.Format
import androidx.media3.extractor.metadata.MetadataDecoder
import androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder
import com.google.protobuf.CodedInputStream
import com.google.protobuf.InvalidProtocolBufferException

// The names MediaHelpers' branches use for the library calls they make.

fun DeclarationNode.container(): DeclarationNode? = getContainer()

val Format.mimeType: String? get() = sampleMimeType

/** Kind 0 reads DVB application information tables, kind 1 event messages. */
fun TableMetadataReader(kind: Byte): MetadataDecoder = if (kind.toInt() == 0) AppInfoTableDecoder() else EventMessageDecoder()

fun CodedInputStream.readVarint64(): Long = readRawVarint64()

object ProtocolErrors {
    fun fail(message: String): Nothing = throw InvalidProtocolBufferException(message)

    fun invalidWireType(): Nothing = throw InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type.")
}

/** Message and media row counts. */
object CountSummary {
    fun of(messages: Int, media: Int): Pair<Int, Int> = Pair(messages, media)
}
