package unnamed

// The name the restore screen gives the chat title DAO.
typealias ChatDatabaseHolder = ChatDatabase
