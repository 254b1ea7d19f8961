package unnamed

/**
 * An error that carries a code and extra details besides its message.
 */
class ErrorWithDetails(
    val code: String,
    override val message: String? = null,
    val details: Any? = null
) : Throwable()
