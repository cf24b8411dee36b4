/*
 * Navigation argument type built on JsonNavType, passing the nullable-allowed flag straight
 * through.
 */
package br.com.garrora.customer.features.parking.domain;

import br.com.garrora.customer.features.parking.navigation.JsonNavType;

public final class PixInformationArgType extends JsonNavType {
    public PixInformationArgType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
