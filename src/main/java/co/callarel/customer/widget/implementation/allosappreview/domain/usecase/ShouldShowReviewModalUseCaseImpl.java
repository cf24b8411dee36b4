/*
 * Decides whether the app review modal may be shown. It reads a last-display timestamp, a rated
 * flag and a skip counter from Hawk, and it reads a feature flag and day thresholds from remote
 * config. invoke first clears the skip counter once the reset interval has passed. It then
 * requires the flag on, no rating, and enough days since the last display.
 */
package co.callarel.customer.widget.implementation.allosappreview.domain.usecase;

import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

import co.callarel.customer.widget.implementation.allosappreview.domain.AppReviewDialogRepository;

import com.orhanobut.hawk.Hawk;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import ui.allosappreview.ShouldShowReviewModalUseCase;

public final class ShouldShowReviewModalUseCaseImpl implements ShouldShowReviewModalUseCase {
    public final AppReviewDialogRepository repository;
    public final RemoteConfigUseCase remoteConfig;

    public ShouldShowReviewModalUseCaseImpl(AppReviewDialogRepository repository, RemoteConfigUseCase remoteConfig) {
        this.repository = repository;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final boolean invoke() {
        // This is null when no display date is stored, and in that case both day-gap checks are
        // skipped.
        Long lastDisplayDate = Hawk.get("APP_REVIEW_MODAL_LAST_DISPLAY_DATE_KEY");
        LocalDateTime now = LocalDateTime.ofInstant(Instant.ofEpochMilli(Instant.now().toEpochMilli()),
                ZoneId.systemDefault());

        // Zera a contagem de vezes que o usuário pulou a avaliação quando o intervalo configurado já passou
        if (lastDisplayDate != null) {
            long daysBetweenLastDisplay = ChronoUnit.DAYS.between(
                    LocalDateTime.ofInstant(Instant.ofEpochMilli(lastDisplayDate), ZoneId.systemDefault()), now);
            Integer intervalForResetSkipCount = getIntervalForResetSkipCount();
            // Days count whole units in the system zone. For example, a last display 10 days ago
            // with a reset interval of 7 gives 10 >= 7, so the counter goes back to 0. A missing
            // or unparsable interval never resets it.
            boolean intervalElapsed = daysBetweenLastDisplay
                    >= (intervalForResetSkipCount != null ? intervalForResetSkipCount : 0);
            if (getIntervalForResetSkipCount() != null && intervalElapsed) {
                Hawk.put("SKIP_RATED_THE_APP", 0);
            }
        }

        // The default is false, so a user with no stored rating stays eligible.
        Object ratedTheApp = Hawk.get("RATED_THE_APP", Boolean.FALSE);
        boolean userHasRated = (Boolean) ratedTheApp;

        if (remoteConfig.isEnabled("is_app_review_enabled") && !userHasRated) {
            LocalDateTime currentTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(Instant.now().toEpochMilli()),
                    ZoneId.systemDefault());

            if (lastDisplayDate != null) {
                long daysBetweenLastDisplay = ChronoUnit.DAYS.between(
                        LocalDateTime.ofInstant(Instant.ofEpochMilli(lastDisplayDate), ZoneId.systemDefault()),
                        currentTime);

                Integer numberOfDaysInterval = null;
                try {
                    numberOfDaysInterval = Integer.parseInt(
                            remoteConfig.findByKey("app_review_interval_in_days"));
                } catch (Exception ignored) {
                }

                // An unparsable interval counts as 0, which blocks only when the stored date is
                // after now. For example, an interval of 30 with 12 days elapsed returns false.
                if (daysBetweenLastDisplay < (numberOfDaysInterval != null ? numberOfDaysInterval : 0)) {
                    return false;
                }
            }

            // Só exibe enquanto o usuário pulou a avaliação menos de duas vezes
            Object skipCount = Hawk.get("SKIP_RATED_THE_APP", 0);
            // The counter defaults to 0 when it was never stored.
            return ((Number) skipCount).intValue() < 2;
        }
        return false;
    }

    /**
     * Data para definir em que momento a contagem de vezes em que o usuário pulou a avaliação, deve zerar.
     */
    public final Integer getIntervalForResetSkipCount() {
        // A null or non-numeric config value throws inside parseInt and yields null, which invoke
        // treats as reset disabled.
        try {
            return Integer.parseInt(remoteConfig
                    .findByKey("app_review_reset_skip_count_in_days"));
        } catch (Exception ignored) {
            return null;
        }
    }

}
