/*
 * Lets a Retrofit call be awaited as a coroutine Deferred. adapt creates an uncompleted deferred,
 * ties its cancellation to the call, enqueues the call asynchronously and returns the deferred at
 * once. mode picks whether the body or the raw response completes it.
 */
package br.com.garrora.bifrost.implementation.config;

import java.lang.reflect.Type;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapts a Call to a Deferred. Mode 1 completes with the body (see DeferredCallback), mode 2 with
 * the whole Response, whatever its status.
 */
public final class DeferredCallAdapter implements CallAdapter<Object, Object> {
    public final int mode;
    public final Type responseType;

    public DeferredCallAdapter(int mode, Type responseType) {
        this.mode = mode;
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }

    @Override
    public Object adapt(Call<Object> call) {
        // A null parent leaves the deferred unattached to any job.
        CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
        // Cancelling the deferred cancels the call.
        deferred.invokeOnCompletion(cause -> {
            // The handler runs on any completion; only cancellation reaches the call, and normal
            // or failed completion leaves it alone.
            if (deferred.isCancelled()) {
                call.cancel();
            }
            return kotlin.Unit.INSTANCE;
        });
        // Any mode other than 1 takes the raw-response path.
        if (this.mode == 1) {
            call.enqueue(new DeferredCallback(deferred));
        } else {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    deferred.completeExceptionally(t);
                }

                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Error statuses complete normally too, so the caller must check the
                    // response's code.
                    deferred.complete(response);
                }
            });
        }
        return deferred;
    }
}
