package contexts

/** The activity ContextUtils.findHostContext finds: the app's activity base (legal links open from it). */
typealias HostContext = InjectedActivity
