/*
 * Keeps the given dao and hands the rx Scheduler to the superclass; the one-argument constructor
 * passes null as the Scheduler.
 */
package org.greenrobot.a.f;

import rx.Scheduler;

public class RxDao<T, K> extends a_2 {
    private final org.greenrobot.a.a_2<T, K> dao;

    public RxDao(org.greenrobot.a.a_2<T, K> dao) {
        this(dao, null);
    }

    public RxDao(org.greenrobot.a.a_2<T, K> dao, Scheduler scheduler) {
        super(scheduler);
        this.dao = dao;
    }
}
