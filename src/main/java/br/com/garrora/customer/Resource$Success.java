package br.com.garrora.customer;

import io.grpc.Deadline$1;

/**
 * Equality needs another Resource$Success; a Success never equals an Error, even with matching
 * contents.
 */
public final class Resource$Success extends Resource {
    public final Object data;

    /**
     * data may be null; hashCode then returns 0.
     */
    public Resource$Success(Object data) {
        super();
        this.data = data;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Resource$Success)) {
                return false;
            } else {
                Resource$Success success = (Resource$Success)other;
                if (!Deadline$1.areEqual(this.data, success.data)) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode() {
        Object data = this.data;
        return data == null ? 0 : data.hashCode();
    }

    public String toString() {
        return "Success(data=" + this.data + ')';
    }
}
