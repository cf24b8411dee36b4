package br.com.garrora.signup.implementation.recovery.model;

import io.grpc.Deadline$1;

/**
 * Holds the chosen channel and the CPF. Both are final and checked non-null at construction, so
 * equals and hashCode call them without null handling.
 */
public final class PasswordRecoveryModel {
    public final String channel;
    public final String cpf;

    public PasswordRecoveryModel(String channel, String cpf) {
        Deadline$1.checkNotNullParameter(channel, "channel");
        Deadline$1.checkNotNullParameter(cpf, "cpf");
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
        return Deadline$1.areEqual(this.channel, passwordRecoveryModel.channel) && Deadline$1.areEqual(this.cpf, passwordRecoveryModel.cpf);
    }

    @Override
    public final int hashCode() {
        return this.cpf.hashCode() + (this.channel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PasswordRecoveryModel(channel=" + this.channel + ", cpf=" + this.cpf + ')';
    }
}
