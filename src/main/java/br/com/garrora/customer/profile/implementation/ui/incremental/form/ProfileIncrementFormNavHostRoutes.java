/*
 * Names five destinations of the incremental profile form's navigation host, each as a stateless
 * class with a shared INSTANCE whose getRoute returns a fixed lowercase string. Callers pick a
 * destination by using one of these instances and read its route string to navigate. No class here
 * overrides equals, so two references match only when they are the same object.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.form;

public interface ProfileIncrementFormNavHostRoutes {
    String getRoute();

    /**
     * The static block runs when the class is first loaded, so INSTANCE is set before any caller
     * can read it.
     */
    public static final class BIRTHDAY implements ProfileIncrementFormNavHostRoutes {
        public static final BIRTHDAY INSTANCE;

        public final String getRoute() {
            return "birthday";
        }

        static {
            BIRTHDAY instance = new BIRTHDAY();
            INSTANCE = instance;
        }
    }

    public static final class GENDER implements ProfileIncrementFormNavHostRoutes {
        public static final GENDER INSTANCE;

        public final String getRoute() {
            return "gender";
        }

        static {
            GENDER instance = new GENDER();
            INSTANCE = instance;
        }
    }

    public static final class INCOME implements ProfileIncrementFormNavHostRoutes {
        public static final INCOME INSTANCE;

        public final String getRoute() {
            return "income";
        }

        static {
            INCOME instance = new INCOME();
            INSTANCE = instance;
        }
    }

    public static final class MARITALSTATUS implements ProfileIncrementFormNavHostRoutes {
        public static final MARITALSTATUS INSTANCE;

        public final String getRoute() {
            // The route is a single word with no separator between its parts.
            return "maritalstatus";
        }

        static {
            MARITALSTATUS instance = new MARITALSTATUS();
            INSTANCE = instance;
        }
    }

    public static final class ZIPCODE implements ProfileIncrementFormNavHostRoutes {
        public static final ZIPCODE INSTANCE;

        public final String getRoute() {
            return "zipcode";
        }

        static {
            ZIPCODE instance = new ZIPCODE();
            INSTANCE = instance;
        }
    }
}
