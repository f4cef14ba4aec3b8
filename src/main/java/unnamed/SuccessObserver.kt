package unnamed

/** What a server request reports: its data, or null when it failed. */
class SuccessObserver<T>(val onResult: (T?) -> Unit)
