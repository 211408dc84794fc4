package unnamed

// The name the database classes use for Room's open delegate.
typealias OpenDelegate = androidx.room.RoomOpenDelegate
