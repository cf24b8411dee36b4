/*
 * One screen state: a status, optional data and an optional status code. Each factory fills only
 * the field its status uses and leaves the others null.
 */
package br.com.garrora.customer

/**
 * data and statusCode may be null and then hash as 0.
 */
data class ViewState<out T>(
    val status: Status,
    val data: T?,
    val statusCode: Int?
) {
    companion object {
        fun <T> initial(): ViewState<T> = ViewState(Status.INITIAL, null, null)

        fun <T> loading(): ViewState<T> = ViewState(Status.LOADING, null, null)

        fun <T> success(data: T?): ViewState<T> = ViewState(Status.SUCCESS, data, null)

        /**
         * With no argument, statusCode stays null.
         */
        fun <T> error(statusCode: Int? = null): ViewState<T> = ViewState(Status.ERROR, null, statusCode)
    }
}
