/*
 * Checks how bifrost's launchResource sorts an API call's outcome. A value goes to the success
 * callback, and a failure becomes an HTTP code, an Errors value and an error tag handed to the
 * error callback. Each test runs its block through launch, which blocks until the coroutines
 * started in its scope finish and records what either callback received. HTTP failures are
 * Retrofit HttpExceptions carrying a JSON body, and any other exception is treated as a lost
 * connection.
 */
package br.com.garrora.bifrost.shared.data

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class LaunchResourceTest {

    @Before
    fun startFirebase() {
        // Robolectric doesn't start the manifest's FirebaseInitProvider before the test
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
    }

    /**
     * Holds at most one callback's result. A field left null means that callback never ran.
     */
    private class Outcome {
        var value: Any? = null
        var error: Triple<Int?, Errors, String?>? = null
    }

    private fun launch(block: suspend () -> Any): Outcome = Outcome().also { outcome ->
        runBlocking {
            // coroutineScope waits for every child launched in it, so launch returns only after
            // launchResource's work and its callbacks are done.
            coroutineScope {
                launchResource(block, { outcome.value = it }, { code, errors, tag -> outcome.error = Triple(code, errors, tag) })
            }
        }
    }

    /**
     * Wraps body as an application/json error response with the given code, the form Retrofit
     * throws for a non-2xx reply.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun `a result goes to onSuccess`() {
        assertEquals("ok", launch { "ok" }.value)
    }

    @Test
    fun `an HTTP error hands on its code, first error and tag`() {
        val outcome = launch {
            throw httpError(422, """{"errors":[{"message":"CPF inválido","title":"Ops","code":7}],"errorTag":"cpf"}""")
        }
        // The first element of errors becomes the Errors value, including its code 7, and errorTag
        // becomes the third item.
        assertEquals(Triple(422, Errors("CPF inválido", "Ops", 7), "cpf"), outcome.error)
    }

    @Test
    fun `an HTTP error with an empty errors list keeps its tag`() {
        assertEquals("cpf", launch { throw httpError(422, """{"errors":[],"errorTag":"cpf"}""") }.error?.third)
    }

    @Test
    fun `an HTTP error body that is one error is read as that error`() {
        val outcome = launch { throw httpError(400, """{"message":"Sem saldo","title":"Ops"}""") }
        // A body without an errors array is parsed as a single error. It has no errorTag, so the
        // third item is null.
        assertEquals(Triple(400, Errors("Sem saldo", "Ops"), null), outcome.error)
    }

    @Test
    fun `an HTTP error with an unreadable body gets the generic message`() {
        val outcome = launch { throw httpError(500, "<html>") }
        assertEquals(Errors(message = "Ocorreu um erro. Tente novamente.", title = "Algo deu errado"), outcome.error?.second)
    }

    @Test
    fun `any other failure is taken as no connection`() {
        val outcome = launch { throw IOException("offline") }
        // A non-HTTP failure reports code 0, both as the callback's code and inside Errors.
        assertEquals(Triple(0, Errors("Você não está conectado à internet.", "Sem conexão", 0), null), outcome.error)
    }
}
