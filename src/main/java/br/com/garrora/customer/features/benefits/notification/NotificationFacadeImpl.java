package br.com.garrora.customer.features.benefits.notification;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.futures.AbstractFuture;
import androidx.work.impl.utils.futures.SettableFuture;

import br.com.garrora.customer.moocaplaza.R;
import br.com.garrora.customer.notification.NotificationFacade;

import io.grpc.Deadline$1;
import io.grpc.SynchronizationContext$1;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Schedules benefit notifications as one-time WorkManager requests tagged with the benefit id, and
 * reports whether such work is still pending.
 */
public final class NotificationFacadeImpl implements NotificationFacade {
    public final Context context;

    public NotificationFacadeImpl(Context context) {
        this.context = context;
    }

    @Override
    public final boolean hasWorkerEnabled(int benefitId) {
        // Query the work infos tagged with the benefit id on the work task executor
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        SynchronizationContext$1 workInfosRunnable = new SynchronizationContext$1(workManager, String.valueOf(benefitId));
        ((SerialExecutor) workManager.mWorkTaskExecutor.imageLoader).execute(workInfosRunnable);
        AbstractFuture future = (SettableFuture) workInfosRunnable.val$runnable;
        Deadline$1.checkNotNullExpressionValue(future, "getInstance(context)\n   \u2026Tag(benefitId.toString())");
        // Blocks the calling thread until the tag query completes.
        List list = (List) future.get();
        Deadline$1.checkNotNullExpressionValue(list, "listWorkInfo");
        if (list.isEmpty()) {
            return false;
        }
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                WorkInfo.State state = ((WorkInfo) it.next()).mState;
                // Only RUNNING or ENQUEUED counts; succeeded, failed, cancelled or blocked work,
                // or no tagged work at all, yields false.
                if (state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void scheduleNotification(int benefitId, String benefitName, String benefitType, Date initialDate) {
        Deadline$1.checkNotNullParameter(benefitName, "benefitName");
        Deadline$1.checkNotNullParameter(benefitType, "benefitType");
        Deadline$1.checkNotNullParameter(initialDate, "initialDate");
        Data.Builder builder = new Data.Builder(0);
        builder.mValues.put("notification_worker_id", 0);
        builder.mValues.put("BENEFIT_ID", benefitId);
        builder.mValues.put("BENEFIT_NAME", benefitName);
        builder.mValues.put("BENEFIT_TYPE", benefitType);
        Data inputData = builder.build();
        long currentTimeMillis = System.currentTimeMillis();
        // Milliseconds until initialDate, e.g. a date 90000 ms from now gives 90000; a past date
        // gives a negative value.
        long delay = initialDate.getTime() - currentTimeMillis;
        WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(NotificationWorker.class);
        // Same tag hasWorkerEnabled queries; without it that check cannot find this request.
        String tag = String.valueOf(benefitId);
        Set set = requestBuilder.mTags;
        set.add(tag);
        requestBuilder.mWorkSpec.initialDelay = TimeUnit.MILLISECONDS.toMillis(delay);
        // Rejects a delay whose sum with the current time would pass Long.MAX_VALUE.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= requestBuilder.mWorkSpec.initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        WorkSpec workSpec = requestBuilder.mWorkSpec;
        workSpec.input = inputData;
        OneTimeWorkRequest oneTimeWorkRequest = (OneTimeWorkRequest) requestBuilder.build();
        Context context = this.context;
        // The random UUID makes every name unique, so repeated calls for one benefit enqueue
        // separate workers instead of replacing one.
        WorkManagerImpl.getInstance(context).beginUniqueWork(context.getString(R.string.shopping_name) + "_worker_" + UUID.randomUUID(), Collections.singletonList(oneTimeWorkRequest)).enqueue();
    }
}
