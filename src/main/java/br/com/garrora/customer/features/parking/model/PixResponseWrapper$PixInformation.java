package br.com.garrora.customer.features.parking.model;

import br.com.garrora.customer.features.parking.domain.PixInformationResponseDomain;

import io.grpc.Deadline$1;

/**
 * Variant carrying Pix details. The constructor does not check the payload, so it may be null.
 */
public final class PixResponseWrapper$PixInformation extends PixResponseWrapper {
    public final PixInformationResponseDomain pixInformationResponseDomain;

    public PixResponseWrapper$PixInformation(PixInformationResponseDomain pixInformationResponseDomain) {
        this.pixInformationResponseDomain = pixInformationResponseDomain;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PixResponseWrapper$PixInformation) && Deadline$1.areEqual(this.pixInformationResponseDomain, ((PixResponseWrapper$PixInformation) other).pixInformationResponseDomain);
    }

    @Override
    public final int hashCode() {
        PixInformationResponseDomain pixInformationResponseDomain = this.pixInformationResponseDomain;
        // A null payload hashes to 0 instead of dereferencing the field.
        if (pixInformationResponseDomain == null) {
            return 0;
        }
        return pixInformationResponseDomain.hashCode();
    }

    @Override
    public final String toString() {
        // Prints "PixInformation(" without the outer type's name.
        return "PixInformation(pixInformationResponseDomain=" + this.pixInformationResponseDomain + ')';
    }
}
