package unnamed

// The name the database classes use for Room's invalidation tracker.
typealias TableChangeTracker = androidx.room.InvalidationTracker
