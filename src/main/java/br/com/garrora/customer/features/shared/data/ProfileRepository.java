package br.com.garrora.customer.features.shared.data;

/**
 * The profile's stored data; the incremental forms read their completion date and skip count here.
 */
public interface ProfileRepository {
    long getLastCompletedDate(String formName);

    int getSkipCount(String formName);
}
