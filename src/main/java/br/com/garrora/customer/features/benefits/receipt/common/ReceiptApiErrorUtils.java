/*
 * Runs a response's error body through the Retrofit converter registered for Object. Both methods
 * return nothing, and exceptions raised during conversion are swallowed.
 */
package br.com.garrora.customer.features.benefits.receipt.common;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class ReceiptApiErrorUtils {
    public final Retrofit retrofit;

    public ReceiptApiErrorUtils(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public final void parseGenericAPIError(Response<?> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The converter lookup sits outside the try here, so a lookup failure reaches the caller,
        // unlike in parseReceiptDetailForbiddenResponse.
        Converter responseBodyConverter = this.retrofit.responseBodyConverter(Object.class, new Annotation[0]);
        try {
            ResponseBody responseBody = response.errorBody();
            // Responses without an error body skip conversion.
            if (responseBody != null) {
                responseBodyConverter.convert(responseBody);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * The whole body, including reading the error body, is inside the try, so any exception it
     * raises, a null response included, is swallowed.
     */
    public final void parseReceiptDetailForbiddenResponse(Response<?> response) {
        try {
            Converter responseBodyConverter = this.retrofit.responseBodyConverter(Object.class, new Annotation[0]);
            ResponseBody responseBody = response.errorBody();
            if (responseBody != null) {
                responseBodyConverter.convert(responseBody);
            }
        } catch (Exception unused) {
        }
    }
}
