// Stand-in for EasyGifView (com.medialablk.easygifview), written from the app's callers: plays a GIF
// resource, decoded and animated by android.graphics.ImageDecoder.
package com.medialablk.easygifview;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class EasyGifView extends ImageView {
    public EasyGifView(Context context) {
        this(context, null);
    }

    public EasyGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifFromResource(int resourceId) {
        Drawable gif;
        try {
            gif = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resourceId));
        } catch (IOException | RuntimeException e) {
            setImageResource(resourceId);
            return;
        }
        setImageDrawable(gif);
        if (gif instanceof Animatable) ((Animatable) gif).start();
    }
}
