/*
 * Schedules one-time WorkManager jobs that run NotificationWorker at a given date for a benefit,
 * and reports whether any such job is still pending or running. Both methods find a benefit's jobs
 * through a tag equal to the benefit id as a decimal string, so hasWorkerEnabled only sees work
 * that scheduleNotification tagged. hasWorkerEnabled blocks the calling thread until the
 * WorkManager query finishes.
 */
package br.com.garrora.customer.features.benefits.notification;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.google.common.util.concurrent.ListenableFuture;

import br.com.garrora.customer.moocaplaza.R;
import br.com.garrora.customer.notification.NotificationFacade;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class NotificationFacadeImpl implements NotificationFacade {
    public final Context context;

    public NotificationFacadeImpl(Context context) {
        this.context = context;
    }

    /**
     * Returns true as soon as any job tagged with the id is RUNNING or ENQUEUED; a list holding
     * only SUCCEEDED, FAILED, CANCELLED or BLOCKED jobs gives false.
     */
    @Override
    public final boolean hasWorkerEnabled(int benefitId) {
        // Query the work infos tagged with the benefit id on the work task executor
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        ListenableFuture future = workManager.getWorkInfosByTag(String.valueOf(benefitId));
        Intrinsics.checkNotNullExpressionValue(future, "getInstance(context)\n   \u2026Tag(benefitId.toString())");
        List list;
        try {
            list = (List) future.get();
        } catch (InterruptedException | ExecutionException e) {
            // Interruption or query failure is rethrown unchecked, so callers never handle a
            // checked exception here.
            throw new RuntimeException(e);
        }
        Intrinsics.checkNotNullExpressionValue(list, "listWorkInfo");
        // No work known under this tag means nothing is scheduled for the benefit.
        if (list.isEmpty()) {
            return false;
        }
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                WorkInfo.State state = ((WorkInfo) it.next()).getState();
                // ENQUEUED also covers a job still waiting out its initial delay, so a future
                // notification counts as enabled.
                if (state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The delay is the gap between initialDate and the current time: a date ten minutes ahead
     * gives a delay of 600000 ms.
     */
    @Override
    public final void scheduleNotification(int benefitId, String benefitName, String benefitType, Date initialDate) {
        Intrinsics.checkNotNullParameter(benefitName, "benefitName");
        Intrinsics.checkNotNullParameter(benefitType, "benefitType");
        Intrinsics.checkNotNullParameter(initialDate, "initialDate");
        Data.Builder builder = new Data.Builder();
        // The worker id passed in the input data is always 0.
        builder.putLong("notification_worker_id", 0L);
        builder.putInt("BENEFIT_ID", benefitId);
        builder.putString("BENEFIT_NAME", benefitName);
        builder.putString("BENEFIT_TYPE", benefitType);
        Data inputData = builder.build();
        long currentTimeMillis = System.currentTimeMillis();
        long delay = initialDate.getTime() - currentTimeMillis;
        WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(NotificationWorker.class);
        // This tag is the key hasWorkerEnabled queries by, so the two must stay the same format.
        String tag = String.valueOf(benefitId);
        requestBuilder.addTag(tag);
        // setInitialDelay rejects a delay whose sum with the current time would pass Long.MAX_VALUE.
        requestBuilder.setInitialDelay(delay, TimeUnit.MILLISECONDS);
        requestBuilder.setInputData(inputData);
        OneTimeWorkRequest oneTimeWorkRequest = (OneTimeWorkRequest) requestBuilder.build();
        Context context = this.context;
        // The unique work name ends with a random UUID, so every call gets a new name and REPLACE
        // never displaces an earlier request; scheduling the same benefit twice leaves two jobs
        // under the same tag.
        WorkManagerImpl.getInstance(context).beginUniqueWork(context.getString(R.string.shopping_name) + "_worker_" + UUID.randomUUID(), ExistingWorkPolicy.REPLACE, Collections.singletonList(oneTimeWorkRequest)).enqueue();
    }
}
