package unnamed

/** What a share card shows: a recovered message, a revealed secret, or the app invite. */
sealed class ReceiptKind

class RecoveredReceipt(@JvmField val heading: String, @JvmField val detail: String, @JvmField val body: String) : ReceiptKind()

class DecodedReceipt(@JvmField val sentText: String, @JvmField val meantText: String) : ReceiptKind()

object InviteReceipt : ReceiptKind()
