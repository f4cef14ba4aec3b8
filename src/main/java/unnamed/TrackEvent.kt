package unnamed

/** Names the statistics event that an action or a shown state stands for. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.EXPRESSION)
@Retention(AnnotationRetention.SOURCE)
annotation class TrackEvent(val name: String, val key: String, val desc: String)
