/*
 * Fetches a credential through the Credential Manager and turns a Google ID token credential into
 * a UserInfo. requestSignIn makes the suspending call and hands the credential to
 * handleCredentials. That method returns null for any other credential type or for a token that
 * cannot be parsed, and requestSignIn reports that null as an "Invalid user" failure.
 */
package br.com.garrora.signup.implementation.social.providers.google

import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import br.com.garrora.signup.implementation.login.ui.LoginActivity
import br.com.garrora.signup.shared.social.GoogleSignInManager
import br.com.garrora.signup.shared.social.model.UserInfo
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

internal class GoogleSignInManagerImpl() : GoogleSignInManager {

    @Suppress("TooGenericExceptionCaught")
    private fun handleCredentials(credential: Credential): UserInfo? {
        // Only a CustomCredential whose type string matches the Google ID token type is parsed;
        // every other path prints a message and ends at the null return below.
        when (credential) {
            is CustomCredential -> {
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    try {
                        // createFrom reads the token fields from the credential's data bundle and
                        // throws GoogleIdTokenParsingException when they cannot be read.
                        val tokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                        // A null display name becomes an empty string; the e-mail (id) and the
                        // ID token pass through as they are.
                        return UserInfo(
                            tokenCredential.displayName ?: "",
                            tokenCredential.id,
                            tokenCredential.idToken
                        )
                    } catch (e: GoogleIdTokenParsingException) {
                        println("Received an invalid google id token response $e")
                        return null
                    }
                } else {
                    println("Unexpected type of credential")
                }
            }
            else -> {
                println("Unexpected type of credential")
            }
        }
        return null
    }

    override suspend fun requestSignIn(
        activity: LoginActivity,
        request: GetCredentialRequest,
        onSuccess: (UserInfo) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        try {
            // getCredential suspends until a credential is chosen; a failed request, including one
            // the user cancels, is thrown as an exception and handled by the catch below.
            val result = CredentialManager.create(activity).getCredential(
                request = request,
                context = activity,
            )
            val userInfo = handleCredentials(result.credential)
            if(userInfo != null) {
                onSuccess(userInfo)
            } else {
                // A null from handleCredentials carries no cause, so the caller gets a plain
                // exception with only this message.
                onFailure(Exception("Invalid user"))
            }
        } catch (e: Exception) {
            // An exception thrown inside onSuccess is caught here too and passed to onFailure.
            onFailure(e)
        }
    }
}
