/*
 * The constructor calls getBaseService before any subclass field is set, so an implementation may
 * rely only on mContext. The service is built once and kept in mService.
 */
package com.manager;

import android.content.Context;

/** Holds a presenter's Retrofit service. */
public abstract class BaseManager<S> {
    protected Context mContext;
    protected S mService;

    public BaseManager(Context context) {
        mContext = context;
        mService = getBaseService();
    }

    public abstract S getBaseService();
}
