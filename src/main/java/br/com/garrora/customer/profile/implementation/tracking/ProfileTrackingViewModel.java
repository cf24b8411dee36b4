/*
 * Turns profile form interactions into tracking events by mapping a form field type to a tracking
 * label and sending it through ProfileTracking.
 */
package br.com.garrora.customer.profile.implementation.tracking;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class ProfileTrackingViewModel extends ViewModel {

    public final ProfileTracking tracking;

    public ProfileTrackingViewModel(ProfileTracking tracking) {
        this.tracking = tracking;
    }

    /**
     * Matches exact, case-sensitive strings; null or any other value maps to the empty string,
     * which is still sent as the parameter.
     */
    public static String getParamValue(String formFieldType) {
        if (Intrinsics.areEqual(formFieldType, "BIRTHDAY")) {
            return "data-nascimento";
        } else if (Intrinsics.areEqual(formFieldType, "ZIPCODE")) {
            return "cep";
        } else if (Intrinsics.areEqual(formFieldType, "GENDER")) {
            return "genero";
        } else if (Intrinsics.areEqual(formFieldType, "MARITAL_STATUS")) {
            return "estado-civil";
        } else if (Intrinsics.areEqual(formFieldType, "INCOME")) {
            return "renda";
        } else {
            return "";
        }
    }

    public final void sendProfileIncrementalInteractionEvent(String formFieldType) {
        // The step parameter is always the fixed string 2, whatever field type is passed.
        tracking.setEvent(
                "interacao_cadastro",
                new Pair("tipo_cadastro", getParamValue(formFieldType)),
                new Pair("etapa_cadastro", "2")
        );
    }
}
