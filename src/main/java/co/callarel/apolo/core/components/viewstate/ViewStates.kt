package co.callarel.apolo.core.components.viewstate

/**
 * Equality and hashing cover status, data and error; data and error may be null.
 */
data class ViewStates(
    val status: Status,
    val data: Any? = null,
    val error: ErrorMessage? = null
) {
    companion object {
        fun initial(): ViewStates = ViewStates(Status.INITIAL)

        fun loading(): ViewStates = ViewStates(Status.LOADING)

        fun success(data: Any?): ViewStates = ViewStates(Status.SUCCESS, data)

        fun error(error: ErrorMessage? = null): ViewStates = ViewStates(Status.ERROR, error = error)
    }
}
