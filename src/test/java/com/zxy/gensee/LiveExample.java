/*
 * Runs one live from system properties. mode=watch picks GSPlayerController and any other value
 * picks GSRtsdkController. In room mode it then sends a chat and a question and raises and lowers
 * the hand. After each step print writes the new page messages and the newest toast.
 */
package com.zxy.gensee;

import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.zxy.gensee.business.live.bean.GenseeDetailBean;
import com.zxy.gensee.business.live.bean.GenssInitBean;
import com.zxy.gensee.business.live.impl.PcLiveOptionInter;
import com.zxy.gensee.business.live.impl.gensee.GSPlayerController;
import com.zxy.gensee.business.live.impl.gensee.GSRtsdkController;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The host's part, to try the module: the README's start command runs it with -D input. */
public class LiveExample extends LiveTestBase {
    private int printed, toasts;

    @Test
    public void run() {
        boolean watch = "watch".equals(System.getProperty("mode"));
        PcLiveOptionInter live = watch ? new GSPlayerController(plugin) : new GSRtsdkController(plugin);
        // A missing domain or number stays null and status defaults to 2. serviceType must name a
        // ServiceType constant, or valueOf throws IllegalArgumentException, and userId must parse
        // as a long.
        live.start(new GenssInitBean(in("nickname", "学员"), Long.parseLong(in("userId", "1"))),
                new GenseeDetailBean(in("domain", null), in("number", null), in("joinPwd", ""),
                        ServiceType.valueOf(in("serviceType", "WEBCAST")), Integer.parseInt(in("status", "2")), in("subject", "")),
                view);
        print();
        if (!watch) {
            live.chatLive(new ChatMsg(in("chat", "")));
            live.qaAddLive(in("question", ""));
            live.roomHandup();
            print();
            live.roomHanddown();
            print();
        }
        live.onRelease();
        print();
    }

    private static String in(String name, String otherwise) {
        return System.getProperty(name, otherwise);
    }

    /**
     * printed counts the messages already written, so each is printed once. Only the latest toast
     * is printed, even if several were shown since the last call.
     */
    private void print() {
        while (printed < messages.size()) System.out.println("page:  " + messages.get(printed++));
        if (ShadowToast.shownToastCount() > toasts) System.out.println("toast: " + toast());
        toasts = ShadowToast.shownToastCount();
    }
}
