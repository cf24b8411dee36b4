/*
 * Drives a 30-second Android countdown and, on each one-second tick, writes the whole seconds left
 * into a Compose MutableLongState, so UI that reads that state recomposes as it drops. When the
 * timer ends, the Function0 callback passed in is invoked. Nothing runs until the caller calls
 * start(), inherited from CountDownTimer, because the constructor only stores the three values.
 */
package br.com.garrora.signup.implementation.components;

import android.os.CountDownTimer;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class VerificationCodeCountDownTimer extends CountDownTimer {
    /**
     * Picks the switch branch in onTick and onFinish, and any int is accepted because every value
     * other than 0 falls to default.
     */
    public final int classId;
    public final Function0 onFinish;
    /**
     * Must really be a SnapshotMutableLongStateImpl, because onTick casts it and any other
     * MutableLongState implementation throws ClassCastException on the first tick.
     */
    public final MutableLongState timeData;


    // Counts down 30 seconds, ticking once per second.
    public VerificationCodeCountDownTimer(MutableLongState timeData, Function0 onFinish, int classId) {
        super(30000L, 1000L);
        this.classId = classId;
        this.timeData = timeData;
        this.onFinish = onFinish;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Both ids share this class and behave the same.
        switch (classId) {
            case 0:
                {
                    // Here onFinish names the callback field, not this method, so the call runs
                    // the caller's lambda instead of recursing, and its return value is ignored.
                    onFinish.invoke();
                    return;
                }
            default:
                {
                    onFinish.invoke();
                    return;
                }
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (classId) {
            case 0:
                {
                    // toSeconds truncates toward zero, so 29999 ms becomes 29 and any remainder
                    // below 1000 ms becomes 0.
                    long toSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                    ((SnapshotMutableLongStateImpl) timeData).setLongValue(toSeconds);
                    return;
                }
            default:
                {
                    long toSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                    ((SnapshotMutableLongStateImpl) timeData).setLongValue(toSeconds);
                    return;
                }
        }
    }
}
