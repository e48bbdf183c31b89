/*
 * Checks GSRtsdkController through the RtNewImpl it keeps in the field mRt, reached by reflection.
 * Each test starts a room, then feeds events into that object or taps the view, and asserts on the
 * recorded page messages, the latest toast, the views and the screen flag. Expected tips are built
 * from the same string resources.
 */
package com.zxy.gensee.business.live.impl.gensee.implement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.pdu.PduDoc;
import com.gensee.qa.QaQuestion;
import com.gensee.routine.LiveodItem;
import com.gensee.routine.UserInfo;
import com.zxy.gensee.LiveTestBase;
import com.zxy.gensee.R;
import com.zxy.gensee.business.live.impl.gensee.GSRtsdkController;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

public class RoomTest extends LiveTestBase {
    private GSRtsdkController live;

    private RtNewImpl start(String number, ServiceType type, int status) {
        live = new GSRtsdkController(plugin);
        live.start(user(), live(number, type, status), view);
        // Depends on the private field name mRt.
        return ReflectionHelpers.getField(live, "mRt");
    }

    private RtNewImpl start() {
        // Status 2 means the live is on, so this start joins.
        return start("1234", ServiceType.WEBCAST, 2);
    }

    @Test
    public void startJoinsTheRoom() {
        start();
        // The type "1" detail message comes first, before any join result.
        assertTrue(messages.get(0).startsWith("{\"type\":\"1\""));
        assertEquals(s(R.string.join_suc), toast());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("第一课", ((TextView) view.findViewById(R.id.subject)).getText().toString());
        assertTrue(lit());
    }

    @Test
    public void aLiveThatIsNotOnIsShownButNotJoined() {
        // With status 1 the view still shows, but no join toast appears and the screen is not kept
        // on.
        start("1234", ServiceType.WEBCAST, 1);
        assertNull(toast());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertFalse(lit());
    }

    @Test
    public void initErrorsAreToasted() {
        // A null number is expected to fail initialisation, with -1 in the init_code toast.
        RtNewImpl rt = start(null, ServiceType.WEBCAST, 2);
        assertEquals(s(R.string.init_code) + -1 + s(R.string.code_explain), toast());
        // A later error with this code is expected to give the third_error toast.
        rt.onErr(-108);
        assertEquals(s(R.string.third_error), toast());
    }

    @Test
    public void refusedJoinsTellThePageAndStopTheCamera() {
        RtNewImpl rt = start();
        live.cameraLive(true);
        // A refused join hides the video area even after cameraLive(true).
        rt.onRoomJoin(3, new UserInfo(), true);
        assertEquals(tip(s(R.string.teacher_join)), last());
        assertFalse(shown(R.id.video));
        // Code 9 expects the tip other_code, then the number, then call_manager.
        rt.onRoomJoin(9, new UserInfo(), true);
        assertEquals(tip(s(R.string.other_code) + 9 + s(R.string.call_manager)), last());
    }

    @Test
    public void publicChatComesBackWithoutSpans() {
        start();
        live.chatLive(new ChatMsg("<span>你好</span>"));
        // msg loses the span tags while richText keeps them unescaped. name and id come from
        // user(), and time may be any number.
        assertTrue(last().matches("\\{\"type\":\"2\",\"data\":\\{\"name\":\"小明\",\"id\":7,\"msg\":\"你好\","
                + "\"richText\":\"<span>你好</span>\",\"time\":\\d+}}"));
    }

    @Test
    public void chatAndQaPermissionsReachThePage() {
        RtNewImpl rt = start();
        rt.onChatEnable(true);
        rt.onChatMode(1);
        rt.onQaSettingUpdate(false, true, true);
        // All four permission messages, types 3 to 6 in order, are expected to be false right
        // after the type "1" message, even though onChatEnable(true) came first.
        assertEquals(Arrays.asList("{\"type\":\"3\",\"data\":false}", "{\"type\":\"4\",\"data\":false}",
                "{\"type\":\"5\",\"data\":false}", "{\"type\":\"6\",\"data\":false}"), messages.subList(1, 5));
    }

    @Test
    public void questionsFollowTheRoomsRules() {
        RtNewImpl rt = start();
        live.qaAddLive("为什么？");
        // The viewer's own question goes out at once as type 7, with updateType 0 and owner id 7.
        assertTrue(last().matches("\\{\"type\":\"7\",\"data\":\\{\"question\":\\{.*\"为什么？\",\"llQuestionOwnerId\":7},\"updateType\":0}}"));
        int count = messages.size();
        // Another user's question is not forwarded with update 0 in a WEBCAST room. It is
        // forwarded with update 2, and update 3 sends a type 8 message with status "1".
        QaQuestion other = new QaQuestion("q2", "别人的问题", 99);
        rt.onQaQuestion(other, 0);
        assertEquals(count, messages.size());
        rt.onQaQuestion(other, 2);
        assertEquals(count + 1, messages.size());
        rt.onQaQuestion(other, 3);
        assertEquals("{\"type\":\"8\",\"data\":{\"questionId\":\"q2\",\"status\":\"1\"}}", last());
        // In a TRAINING room the same update 0 is forwarded.
        start("1234", ServiceType.TRAINING, 2).onQaQuestion(other, 0);
        assertTrue(last().contains("别人的问题"));
    }

    @Test
    public void tappingTheHandRaisesAndLowersIt() {
        start();
        View hand = view.findViewById(R.id.hand);
        // Each tap flips the hand through roomHandup or roomHanddown, and each direction has its
        // own toast.
        hand.performClick();
        assertTrue(view.isHandup());
        assertEquals(s(R.string.hand_up_suc), toast());
        hand.performClick();
        assertFalse(view.isHandup());
        assertEquals(s(R.string.cancel_hand_up_suc), toast());
    }

    @Test
    public void documentsShowWhileTheRoomHasThem() {
        RtNewImpl rt = start();
        // The room's document list is changed directly, so the test relies on that list as well as
        // the open and close events.
        List<PduDoc> docs = rt.getRtSdk().getDocModule().getDocs();
        docs.add(new PduDoc());
        rt.onDocOpened(docs.get(0));
        assertTrue(shown(R.id.doc));
        assertFalse(live.isDocsEmpty());
        docs.clear();
        rt.onDocClosed(1);
        assertFalse(shown(R.id.doc));
    }

    @Test
    public void videoShowsWhileASourceIsLive() {
        RtNewImpl rt = start();
        rt.onAsBegin(1);
        rt.onLodStart(new LiveodItem());
        // After onAsEnd the area stays visible because onLodStart was seen; onLodStop hides it,
        // and onAsData alone shows it again.
        rt.onAsEnd();
        assertTrue(shown(R.id.video));
        rt.onLodStop(new LiveodItem());
        assertFalse(shown(R.id.video));
        rt.onAsData(new byte[0], 1, 1);
        assertTrue(shown(R.id.video));
    }

    @Test
    public void microphone() {
        RtNewImpl rt = start();
        View mic = view.findViewById(R.id.mic);
        rt.onAudioMicOpened();
        assertTrue(mic.isSelected());
        assertEquals("语音连接成功", toast());
        // A tap on the selected mic clears it, toasts and sends type "11" with no data.
        mic.performClick();
        assertFalse(mic.isSelected());
        assertEquals("您已断开语音连接", toast());
        assertEquals("{\"type\":\"11\"}", last());
        rt.onAudioMicOpened();
        // An invitation with true keeps the mic selected, and one with false clears it.
        live.onInvite(1, true);
        assertTrue(mic.isSelected());
        live.onInvite(1, false);
        assertFalse(mic.isSelected());
        rt.onAudioMicOpened();
        rt.onAudioMicClosed();
        assertFalse(mic.isSelected());
        assertEquals("直播间已断开您的语音连接", toast());
    }

    @Test
    public void leaveRefreshesAndEachReleaseCodeHasItsTip() {
        RtNewImpl rt = start();
        rt.onAsBegin(1);
        // Leaving the room hides the video even after onAsBegin.
        rt.onRoomLeave(0);
        assertFalse(shown(R.id.video));
        // Release codes 0 to 4 map in order to these tips: the index equals the code.
        int[] tips = {R.string.exit_suc, R.string.get_out, R.string.time_useless, R.string.shut_down, R.string.already_get_out};
        for (int code = 0; code < tips.length; code++) {
            rt.onRelease(code);
            assertEquals(tip(s(tips[code])), last());
        }
    }

    @Test
    public void releaseTearsTheRoomDown() {
        RtNewImpl rt = start();
        live.roomHandup();
        rt.onAudioMicOpened();
        // Release lowers a raised hand with its toast, clears the mic, sends the exit_suc tip and
        // clears the screen flag.
        live.onRelease();
        assertFalse(view.isHandup());
        assertEquals(s(R.string.cancel_hand_up_suc), toast());
        assertFalse(view.findViewById(R.id.mic).isSelected());
        assertEquals(tip(s(R.string.exit_suc)), last());
        assertFalse(lit());
    }
}
