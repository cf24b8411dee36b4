/*
 * Each Retrofit outcome becomes one completion of the deferred. A successful response with a body
 * completes it with that body. A successful response without a body fails it with
 * NotFoundException. An unsuccessful status fails it with HttpException. A transport failure fails
 * it with the throwable Retrofit reports. Code awaiting the deferred therefore gets either the
 * body or one of these exceptions.
 */
package br.com.garrora.bifrost.implementation.config;

import kotlin.jvm.internal.Intrinsics;

import br.com.garrora.customer.exception.NotFoundException;

import kotlinx.coroutines.CompletableDeferred;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Completes a CompletableDeferred from a Retrofit callback.
 */
public final class DeferredCallback implements Callback<Object> {
    /**
     * Supplied by the caller, who awaits it. A completion after the first has no effect on a
     * CompletableDeferred.
     */
    public final CompletableDeferred<Object> deferred;

    public DeferredCallback(CompletableDeferred<Object> completableDeferred) {
        this.deferred = completableDeferred;
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Passes Retrofit's throwable through unchanged, for example an IOException on a network
        // error.
        this.deferred.completeExceptionally(t);
    }

    @Override
    public final void onResponse(Call<Object> call, Response<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        boolean isSuccessful = response.isSuccessful();
        CompletableDeferred<Object> completableDeferred = this.deferred;
        // isSuccessful covers status codes 200 to 299. Other codes take the HttpException branch
        // even when they carry a body.
        if (isSuccessful) {
            Object body = response.body();
            if (body != null) {
                completableDeferred.complete(body);
            } else {
                // A 2xx reply with no body, such as 204, surfaces as NotFoundException instead of
                // completing with null.
                completableDeferred.completeExceptionally(new NotFoundException());
            }
        } else {
            // HttpException keeps the response, so awaiting code can read its status code and
            // error body.
            completableDeferred.completeExceptionally(new HttpException(response));
        }
    }
}
