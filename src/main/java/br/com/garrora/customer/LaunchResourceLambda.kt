package br.com.garrora.customer

// Shared no-op callbacks; only the error handler (id 7) answers false
internal class LaunchResourceLambda(private val classId: Int) {
    suspend operator fun invoke(first: Any?, second: Any?): Any = invokeSuspend()

    private fun invokeSuspend(): Any {
        // Ids outside 0..6, negatives included, also return false; arguments are ignored.
        return if (classId in 0..6) Unit else false
    }
}
