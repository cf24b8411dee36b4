/*
 * Names the three social sign-in providers offered: GOOGLE, APPLE and FACEBOOK.
 */
package br.com.garrora.signup.implementation.social.domain;

public enum SocialLoginOptionDomain {
    GOOGLE, APPLE, FACEBOOK
}
