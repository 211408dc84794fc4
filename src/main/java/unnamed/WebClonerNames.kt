package unnamed

// The names BaseWebCloner gives the web screen's helpers.
typealias LazyInit = LazyInitializer
typealias PageHolderBridge = WebPageInterface
typealias OptionClickListener = ToggleClickListener
typealias PresenceMode = PartialState
