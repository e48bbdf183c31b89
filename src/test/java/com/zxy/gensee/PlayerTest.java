/*
 * Drives GSPlayerController through the OnPlayListener its Player holds, reached by reflection.
 * Each test checks the view, the page messages, the toast and the screen flag.
 */
package com.zxy.gensee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gensee.common.ServiceType;
import com.gensee.player.OnPlayListener;
import com.zxy.gensee.business.live.impl.gensee.GSPlayerController;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class PlayerTest extends LiveTestBase {
    private GSPlayerController live;

    private OnPlayListener start() {
        live = new GSPlayerController(plugin);
        live.start(user(), live("1234", ServiceType.WEBCAST, 2), view);
        // Depends on the private field names mPlayer in the controller and listener in Player.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(live, "mPlayer"), "listener");
    }

    @Test
    public void watchingFollowsThePlayer() {
        OnPlayListener player = start();
        assertEquals(s(R.string.join_suc), toast());
        assertTrue(lit());
        // A switch to a named document opens the doc area, and the switch with 0 and an empty name
        // closes it.
        player.onDocSwitch(3, "a.ppt");
        assertTrue(shown(R.id.doc));
        player.onDocSwitch(0, "");
        assertFalse(shown(R.id.doc));
        player.onVideoBegin();
        assertTrue(shown(R.id.video));
        player.onVideoEnd();
        assertFalse(shown(R.id.video));
        player.onInvite(1, true);
        assertEquals("{\"type\":\"9\",\"data\":{\"type\":1,\"invite\":true}}", last());
        player.onMicNotify(1);
        assertEquals("{\"type\":\"10\",\"data\":1}", last());
        int count = messages.size();
        live.onRelease();
        // onRelease sends no page message and only clears the screen flag.
        assertEquals(count, messages.size());
        assertFalse(lit());
    }

    @Test
    public void joinAndLeaveCodes() {
        OnPlayListener player = start();
        // Join code 16 and leave code 4 each send a tip, while code 1 for either sends nothing.
        player.onJoin(16);
        assertEquals(tip(s(R.string.join_error_login)), last());
        player.onLeave(4);
        assertEquals(tip(s(R.string.shut_down)), last());
        int count = messages.size();
        player.onJoin(1);
        player.onLeave(1);
        assertEquals(count, messages.size());
    }
}
