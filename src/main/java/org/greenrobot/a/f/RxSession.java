/*
 * Keeps the given c_2 session and, when the two-argument constructor is used, hands the rx
 * Scheduler to the superclass constructor.
 */
package org.greenrobot.a.f;

import rx.Scheduler;

public class RxSession extends a_2 {
    private final org.greenrobot.a.c_2 daoSession;

    public RxSession(org.greenrobot.a.c_2 daoSession) {
        this.daoSession = daoSession;
    }

    public RxSession(org.greenrobot.a.c_2 daoSession, Scheduler scheduler) {
        super(scheduler);
        this.daoSession = daoSession;
    }
}
