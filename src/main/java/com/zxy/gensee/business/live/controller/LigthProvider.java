/*
 * Singleton that keeps the screen on while a live plays. provideLigtht sets FLAG_KEEP_SCREEN_ON on
 * the Activity's window and remembers that Activity; releaseLight clears the flag and forgets it.
 * A second release, or a release with no Activity set, does nothing.
 */
package com.zxy.gensee.business.live.controller;

import android.app.Activity;
import android.view.WindowManager;

public class LigthProvider {
    private static final LigthProvider INSTANCE = new LigthProvider();
    private Activity mActivity;

    public static LigthProvider getInstance() {
        return INSTANCE;
    }

    public void provideLigtht(Activity activity) {
        mActivity = activity;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void releaseLight() {
        if (mActivity != null) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mActivity = null;
        }
    }
}
