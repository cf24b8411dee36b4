package br.com.garrora.signup.implementation.login.ui;

/**
 * Base of the login modes. Only NotSet and Social extend it here.
 */
public abstract class LoginMode
{
}
