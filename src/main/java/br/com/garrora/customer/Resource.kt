package br.com.garrora.customer

/**
 * Base type for Error, Loading and Success; it carries no state of its own.
 */
sealed class Resource<out T> {

    /**
     * Equality needs another Success; a Success never equals an Error, even with matching
     * contents. data may be null; hashCode then returns 0.
     */
    data class Success<out T>(val data: T) : Resource<T>()

    /**
     * statusCode may be null; hashCode then returns 0.
     */
    data class Error(val statusCode: Int?) : Resource<Nothing>()

    /**
     * It has no fields and no equals override, so two instances are equal only when they are the
     * same object.
     */
    class Loading : Resource<Nothing>()
}
