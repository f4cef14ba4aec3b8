package unnamed

/** What a server request reports: its data, or a failure with its message. */
class RequestCallback<T>(val onSuccess: (T) -> Unit, val onFail: (String) -> Unit)
