/*
 * Key-based configuration lookup that offers a string value, a typed object, and two separate
 * boolean flag checks.
 */
package br.com.garrora.remoteconfig.shared.domain;

public interface RemoteConfigUseCase {
    String findByKey(String key);

    <T> T getObject(Class<T> type, String key);

    boolean isActivatedFeature(String key);

    boolean isEnabled(String key);
}
