/*
 * Inflates pc_player_view and caches its five child views. A controller wires the taps with
 * start(option), fills the subject with start(beans) and hands the SDK the video and doc views.
 * Icon state lives in each icon's selected flag. Three origin flags decide, together with
 * cameraLive's argument, whether the video area shows. refreshUI clears those flags and hides both
 * areas.
 */
package com.zxy.gensee.business.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zxy.gensee.R;
import com.zxy.gensee.business.live.bean.GenseeDetailBean;
import com.zxy.gensee.business.live.bean.GenssInitBean;
import com.zxy.gensee.business.live.impl.PcLiveOptionInter;

/** The live's screen: subject, video area, document area, hand and mic icons. Hidden until showPlayer(). */
public class PcPlayerView extends FrameLayout {
    private final TextView mSubject;
    private final View mVideo, mDoc, mHand, mMic;
    /**
     * Set only by the setOrigin calls and cleared by refreshUI. cameraLive reads them, so setting
     * one changes nothing on screen until the next cameraLive call.
     */
    private boolean originVideo, originAs, originLop;

    public PcPlayerView(Context context) {
        this(context, null);
    }

    public PcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.pc_player_view, this);
        mSubject = findViewById(R.id.subject);
        mVideo = findViewById(R.id.video);
        mDoc = findViewById(R.id.doc);
        mHand = findViewById(R.id.hand);
        mMic = findViewById(R.id.mic);
        setVisibility(GONE);
    }

    /** Holds one of the SDK's views. */
    public static class SdkView {
        private final View view;

        SdkView(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

    public void start(PcLiveOptionInter option) {
        // The selected state of the hand icon picks the direction: selected asks the controller to
        // lower the hand, otherwise to raise it. The icon itself changes only through handupImage.
        mHand.setOnClickListener(v -> {
            if (isHandup()) option.roomHanddown();
            else option.roomHandup();
        });
        // A tap acts only while the mic icon is selected, and it reports a disconnect without
        // clearing the icon itself.
        mMic.setOnClickListener(v -> {
            if (mMic.isSelected()) option.onDisconnect();
        });
    }

    public void start(GenssInitBean genssInitBean, GenseeDetailBean bean) {
        mSubject.setText(bean.getSubject());
    }

    /**
     * Each call wraps the same cached view in a new SdkView.
     */
    public SdkView getVideoView() {
        return new SdkView(mVideo);
    }

    public SdkView getDocView() {
        return new SdkView(mDoc);
    }

    public void showPlayer() {
        setVisibility(VISIBLE);
    }

    public void handupImage(boolean handup) {
        mHand.setSelected(handup);
    }

    public boolean isHandup() {
        return mHand.isSelected();
    }

    public void showDoc(boolean empty) {
        mDoc.setVisibility(empty ? GONE : VISIBLE);
    }

    public void hideDoc(boolean empty) {
        // Never shows the area; with a document open, visibility is left unchanged.
        if (empty) mDoc.setVisibility(GONE);
    }

    /** The video area shows while the given source, or one that the origin calls set live, is live. */
    public void cameraLive(boolean live) {
        // E.g. cameraLive(false) after setOriginAs(true) keeps the video visible; it hides only
        // when the argument and all three flags are false.
        mVideo.setVisibility(live || originVideo || originAs || originLop ? VISIBLE : GONE);
    }

    public void setOriginVideo(boolean origin) {
        originVideo = origin;
    }

    public void setOriginAs(boolean origin) {
        originAs = origin;
    }

    public void setOriginLop(boolean origin) {
        originLop = origin;
    }

    public void refreshUI() {
        originVideo = originAs = originLop = false;
        mVideo.setVisibility(GONE);
        mDoc.setVisibility(GONE);
    }

    public void onMicOpened(int state) {
        mMic.setSelected(true);
    }

    public void onMicColesed() {
        mMic.setSelected(false);
    }
}
