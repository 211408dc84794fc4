package unnamed

import androidx.core.os.BundleCompat

/**
 * The lazies of ShareReceiptBottomSheet. Kind 0 gives the receipt: a revealed secret comes as
 * "receipt_data", without it the card is the app invite. Kind 1 gives the surface it is shared from.
 */
class LazyInitializer2(private val sheet: ShareReceiptBottomSheet, private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 0) {
        val data = sheet.arguments?.let { BundleCompat.getParcelable(it, "receipt_data", ReceiptData::class.java) }
        if (data != null) DecodedReceipt(data.coverText, data.hiddenText) else InviteReceipt
    } else {
        when (sheet.stateLazy.value as ReceiptKind) {
            is RecoveredReceipt -> ShareSurface.RECOVERED
            is DecodedReceipt -> ShareSurface.SECRET
            InviteReceipt -> ShareSurface.INVITE
        }
    }
}
