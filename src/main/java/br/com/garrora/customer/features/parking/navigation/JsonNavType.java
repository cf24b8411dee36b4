/*
 * Navigation argument type that stores a PixInformationResponseDomain in a Bundle as a Gson JSON
 * string and parses it back. get returns null when the key has no string and otherwise passes the
 * string to parseValue. put serialises the object with a new Gson each time.
 */
package br.com.garrora.customer.features.parking.navigation;

import android.os.Bundle;

import androidx.navigation.NavType;

import br.com.garrora.customer.features.parking.domain.PixInformationResponseDomain;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonNavType extends NavType {
    public JsonNavType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        // getString yields null when the key is missing, so get returns null in that case.
        String string = bundle.getString(key);
        if (string != null) {
            return parseValue(string);
        }
        return null;
    }

    @Override
    public final Object parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object fromJson = new Gson().fromJson(value, PixInformationResponseDomain.class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(value, P\u2026sponseDomain::class.java)");
        return (PixInformationResponseDomain) fromJson;
    }

    @Override
    public final void put(Bundle bundle, String key, Object obj) {
        Intrinsics.checkNotNullParameter(key, "key");
        // put casts the value, so any object that is not a PixInformationResponseDomain fails the
        // cast.
        PixInformationResponseDomain pixInformationResponseDomain = (PixInformationResponseDomain) obj;
        Intrinsics.checkNotNullParameter(pixInformationResponseDomain, "<this>");
        String json = new Gson().toJson(pixInformationResponseDomain);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        bundle.putString(key, json);
    }
}
