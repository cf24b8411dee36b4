/*
 * Describes one screen state: a status, data set only for success, and an error set only for
 * failure, all built through the companion factories. equals and hashCode compare all three
 * properties, as a generated data class would.
 */
package br.com.garrora.customer.designsystem.viewstate

data class ViewStates(
    val status: Status,
    val data: Any?,
    val error: ErrorMessage?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewStates) return false

        if (status != other.status) return false
        if (data != other.data) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * initial and loading are shared instances with no data and no error.
         */
        val initial = ViewStates(Status.INITIAL, null, null)
        val loading = ViewStates(Status.LOADING, null, null)

        fun success(data: Any?) = ViewStates(Status.SUCCESS, data, null)

        fun error(error: ErrorMessage?) = ViewStates(Status.ERROR, null, error)
    }
}
