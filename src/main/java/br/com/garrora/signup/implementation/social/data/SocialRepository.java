/*
 * Data-access contract that the social sign-up use cases forward their calls to.
 */
package br.com.garrora.signup.implementation.social.data;

public interface SocialRepository {
}
