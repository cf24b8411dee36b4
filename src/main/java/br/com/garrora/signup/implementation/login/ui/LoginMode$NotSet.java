package br.com.garrora.signup.implementation.login.ui;

public final class LoginMode$NotSet extends LoginMode
{
    /**
     * equals is not overridden, so the two instances never compare equal to each other.
     */
    public static final LoginMode$NotSet ALTERNATE_INSTANCE = new LoginMode$NotSet();
    public static final LoginMode$NotSet INSTANCE = new LoginMode$NotSet();
}
