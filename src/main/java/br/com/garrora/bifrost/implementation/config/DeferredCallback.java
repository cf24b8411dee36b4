package br.com.garrora.bifrost.implementation.config;

import io.grpc.Deadline$1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredImpl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Completes a CompletableDeferred from a Retrofit callback; the deferred must be a
 * CompletableDeferredImpl.
 */
public final class DeferredCallback implements Callback<Object> {
    public final CompletableDeferred<Object> deferred;

    public DeferredCallback(CompletableDeferredImpl completableDeferredImpl) {
        this.deferred = completableDeferredImpl;
    }

    /**
     * Network and conversion failures fail the deferred with the same throwable.
     */
    @Override
    public final void onFailure(Call<Object> call, Throwable th) {
        Deadline$1.checkNotNullParameter(call, "call");
        Deadline$1.checkNotNullParameter(th, "t");
        ((CompletableDeferredImpl) this.deferred).completeExceptionally(th);
    }

    @Override
    public final void onResponse(Call<Object> call, Response<Object> response) {
        Deadline$1.checkNotNullParameter(call, "call");
        Deadline$1.checkNotNullParameter(response, "response");
        // A non-2xx status fails the deferred with HttpException, which keeps the response.
        boolean isSuccessful = response.rawResponse.isSuccessful();
        CompletableDeferred<Object> completableDeferred = this.deferred;
        if (isSuccessful) {
            Object obj = response.body;
            // A 2xx reply with no body, such as 204, fails with NotFoundException instead of
            // completing with null.
            if (obj != null) {
                ((CompletableDeferredImpl) completableDeferred).makeCompleting$kotlinx_coroutines_core(obj);
            } else {
                ((CompletableDeferredImpl) completableDeferred).completeExceptionally(new NotFoundException());
            }
        } else {
            ((CompletableDeferredImpl) completableDeferred).completeExceptionally(new HttpException(response));
        }
    }
}
