package br.com.garrora.customer;

import io.grpc.Deadline$1;

/**
 * Equal only to another Resource$Error, never to a Success or Loading, even when the contents
 * match.
 */
public final class Resource$Error extends Resource {
    public final Integer statusCode;

    /**
     * statusCode may be null; hashCode then returns 0.
     */
    public Resource$Error(Integer statusCode) {
        super();
        this.statusCode = statusCode;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Resource$Error)) {
                return false;
            } else {
                Resource$Error error = (Resource$Error)other;
                if (!Deadline$1.areEqual(this.statusCode, error.statusCode)) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode() {
        Integer statusCode = this.statusCode;
        return statusCode == null ? 0 : statusCode.hashCode();
    }

    public String toString() {
        return "Error(statusCode=" + this.statusCode + ')';
    }
}
