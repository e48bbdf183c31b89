/*
 * Builds a fresh host before each test with Robolectric: an Activity showing a PcPlayerView, and a
 * plugin that records every page message in order. The helpers read back the recorded messages,
 * the latest toast, view visibility and the screen-on flag.
 */
package com.zxy.gensee;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.gensee.common.ServiceType;
import com.zhixueyun.commonlib.businessbridge.live.LiveGenseeMessagerInter;
import com.zxy.gensee.business.live.bean.GenseeDetailBean;
import com.zxy.gensee.business.live.bean.GenssInitBean;
import com.zxy.gensee.business.live.view.PcPlayerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The host's setup: an Activity, a plugin recording page messages, a PcPlayerView on screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class LiveTestBase {
    protected final List<String> messages = new ArrayList<>();
    protected Activity activity;
    protected PcPlayerView view;
    protected LiveGenseeMessagerInter plugin;

    @Before
    public void setUpHost() {
        activity = Robolectric.setupActivity(Activity.class);
        view = new PcPlayerView(activity);
        activity.setContentView(view);
        // Messages are kept as the JSON text received, so tests compare exact strings, key order
        // included.
        plugin = new LiveGenseeMessagerInter() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void sendMessageToJs(String message) {
                messages.add(message);
            }
        };
    }

    protected static GenssInitBean user() {
        // The user id 7 and this nickname appear in the JSON that tests expect for chat and
        // question messages.
        return new GenssInitBean("小明", 7);
    }

    protected static GenseeDetailBean live(String number, ServiceType type, int status) {
        // RoomTest expects this subject in the subject view after start.
        return new GenseeDetailBean("live.example", number, "", type, status, "第一课");
    }

    protected String s(int res) {
        return activity.getString(res);
    }

    protected String last() {
        // Throws IndexOutOfBoundsException while no message has been recorded.
        return messages.get(messages.size() - 1);
    }

    protected static String tip(String text) {
        // Builds the expected type "0" tip. The text is inserted without JSON escaping, so it
        // suits only texts without quotes or backslashes.
        return "{\"type\":\"0\",\"data\":\"" + text + "\"}";
    }

    protected static String toast() {
        // Null when no toast was shown; RoomTest relies on that.
        return ShadowToast.getTextOfLatestToast();
    }

    protected boolean shown(int id) {
        return view.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected boolean lit() {
        // True while FLAG_KEEP_SCREEN_ON is set on the window, as LigthProvider sets it.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }
}
