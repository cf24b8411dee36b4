/*
 * Lets Retrofit service methods return kotlinx Deferred. get inspects the declared return type and
 * picks one of two adapter setups, or declines. Deferred<Foo> yields an adapter for the body type
 * Foo. Deferred<Response<Foo>> yields an adapter flagged with 2 for Foo, which keeps the Response
 * wrapper in that case. Raw Deferred or raw Response types fail at adapter creation rather than at
 * call time.
 */
package br.com.garrora.bifrost.implementation.config;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlinx.coroutines.Deferred;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class CustomCoroutineCallAdapterAdapterFactory extends CallAdapter.Factory {
    @Override
    public final CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Returning null tells Retrofit this factory does not handle the type, so the next
        // registered factory is asked.
        if (!Intrinsics.areEqual(Deferred.class, getRawType(returnType))) {
            return null;
        }
        if (returnType instanceof ParameterizedType) {
            // getParameterUpperBound resolves a wildcard such as "out Foo" to Foo, so both
            // spellings behave alike.
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            if (Intrinsics.areEqual(getRawType(responseType), Response.class)) {
                if (responseType instanceof ParameterizedType) {
                    Type parameterUpperBound = getParameterUpperBound(0, (ParameterizedType) responseType);
                    Intrinsics.checkNotNullExpressionValue(parameterUpperBound, "getParameterUpperBound(0, responseType)");
                    // For Deferred<Response<User>> this builds DeferredCallAdapter(2, User).
                    return new DeferredCallAdapter(2, parameterUpperBound);
                }
                // A Deferred<Response> without a type argument reaches here and fails when the
                // service is created.
                throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<out Foo>");
            }
            // Any non-Response argument, for example Deferred<User>, becomes
            // DeferredCallAdapter(1, User).
            return new DeferredCallAdapter(1, responseType);
        }
        throw new IllegalStateException("Deferred return type must be parameterized as Deferred<Foo> or Deferred<out Foo>");
    }
}
