// Stand-in for the Gensee live SDK.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gensee.media.IVideoIndication;

/**
 * An empty View in this stub, unlike the SDK's, which shows video.
 */
public class GSVideoView extends View implements IVideoIndication {
    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
