package br.com.garrora.signup.implementation;

/**
 * The sign-up module's build settings, the same as the app's.
 */
public final class BuildConfig {
    public static final boolean DEBUG = br.com.garrora.customer.BuildConfig.DEBUG;
    public static final String BUILD_TYPE = br.com.garrora.customer.BuildConfig.BUILD_TYPE;
    public static final String FLAVOR = br.com.garrora.customer.BuildConfig.FLAVOR;
}
