package br.com.garrora.customer.features.parking.navigation;

import android.os.Bundle;

import androidx.navigation.NavType;

import br.com.garrora.customer.features.parking.domain.PixInformationResponseDomain;

import com.google.gson.Gson;

import io.grpc.Deadline$1;

/**
 * Navigation argument type that keeps its value in the Bundle as a JSON string. put and parseValue
 * both use PixInformationResponseDomain.
 */
public abstract class JsonNavType extends NavType {
    public JsonNavType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        // A missing key yields null here rather than an exception.
        String string = bundle.getString(key);
        if (string != null) {
            return parseValue(string);
        }
        return null;
    }

    @Override
    public final Object parseValue(String value) {
        Deadline$1.checkNotNullParameter(value, "value");
        Object fromJson = new Gson().fromJson(PixInformationResponseDomain.class, value);
        Deadline$1.checkNotNullExpressionValue(fromJson, "Gson().fromJson(value, P\u2026sponseDomain::class.java)");
        return (PixInformationResponseDomain) fromJson;
    }

    @Override
    public final void put(Bundle bundle, String key, Object obj) {
        Deadline$1.checkNotNullParameter(key, "key");
        // An argument of any other type fails this cast with ClassCastException.
        PixInformationResponseDomain pixInformationResponseDomain = (PixInformationResponseDomain) obj;
        Deadline$1.checkNotNullParameter(pixInformationResponseDomain, "<this>");
        String json = new Gson().toJson(pixInformationResponseDomain);
        Deadline$1.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        bundle.putString(key, json);
    }
}
