/*
 * Holds, in final fields, a form type, an integer repeat-frequency code and a skip limit, and
 * compares and hashes instances by all three. The frequency code is turned into a name only for
 * toString, through FormTypeHelper.
 */
package br.com.garrora.customer.features.shared.model;

public final class Form {
    public final FormType type;
    public final int repeatFrequency;
    public final int maxSkips;

    public Form(FormType type, int repeatFrequency) {

        super();
        this.type = type;
        this.repeatFrequency = repeatFrequency;
        // Every instance gets a skip limit of 2, and the constructor offers no way to set another
        // value.
        this.maxSkips = 2;
    }

    @Override
    public final boolean equals( Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof Form)) {
            return false;
        } else {
            Form form = (Form)o;
            if(this.type != form.type) {
                return false;
            } else if(this.repeatFrequency != form.repeatFrequency) {
                return false;
            } else if(this.maxSkips != form.maxSkips) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode() * 31;
        // Fields combine in the order type, repeatFrequency, maxSkips: for a type hash h,
        // frequency 2 and skips 2, the result is (h*31 + 2)*31 + 2.
        result = (Integer.hashCode(this.repeatFrequency) + result) * 31;
        return Integer.hashCode(this.maxSkips) + result;
    }

    @Override
    public final String toString() {
        // type is printed by its name and repeatFrequency through the repeat
        // table; codes outside that table print as the text "null".
        return (new StringBuilder())
                .append("Form(type=")
                .append(this.type)
                .append(", repeatFrequency=")
                .append(FormTypeHelper.stringValueOfRepeatFrequency(this.repeatFrequency))
                .append(", maxSkips=")
                .append(this.maxSkips)
                .append(')')
                .toString();
    }
}
