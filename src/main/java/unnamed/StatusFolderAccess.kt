package unnamed

import android.content.Context

/** The messenger's status folders reachable through granted document trees (Android 11+). */
object StatusFolderAccess {
    fun getStatusFolders(messenger: Int, context: Context) = WhatsAppFolders.findSafAccounts(messenger, context)

    fun getGrantedFolders(context: Context, accounts: List<FolderCandidate>) = WhatsAppFolders.findStatusFolders(context, accounts)
}
