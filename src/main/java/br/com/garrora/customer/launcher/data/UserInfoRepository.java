/*
 * Repository contract with no members; UserInfoRepositoryImpl implements it.
 */
package br.com.garrora.customer.launcher.data;

public interface UserInfoRepository {
}
