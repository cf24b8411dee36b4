/*
 * Immutable channel and CPF pair with value-based equality. Both fields are public final and must
 * be non-null at construction.
 */
package br.com.garrora.signup.implementation.recovery.model;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordRecoveryModel {
    public final String channel;
    public final String cpf;

    public PasswordRecoveryModel(String channel, String cpf) {
        // Null arguments throw here, so hashCode can dereference both fields without checks.
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(cpf, "cpf");
        this.channel = channel;
        this.cpf = cpf;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRecoveryModel)) {
            return false;
        }
        PasswordRecoveryModel passwordRecoveryModel = (PasswordRecoveryModel) obj;
        return Intrinsics.areEqual(this.channel, passwordRecoveryModel.channel) && Intrinsics.areEqual(this.cpf, passwordRecoveryModel.cpf);
    }

    @Override
    public final int hashCode() {
        // Equals channel * 31 + cpf. For channel "a" (97) and cpf "b" (98), that is 97 * 31 + 98 =
        // 3105.
        return this.cpf.hashCode() + (this.channel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PasswordRecoveryModel(channel=" + this.channel + ", cpf=" + this.cpf + ')';
    }
}
