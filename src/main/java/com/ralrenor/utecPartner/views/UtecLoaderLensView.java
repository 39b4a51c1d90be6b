/*
 * Inflates a loader layout into itself and toggles it. showUtecLoader makes the root layout and
 * its EasyGifView visible and loads the utec_loader GIF; dismissUtecLoader hides both. Each method
 * checks the root's current visibility first, and both depend on onFinishInflate having found the
 * two child views.
 */
package com.ralrenor.utecPartner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.medialablk.easygifview.EasyGifView;
import com.ralrenor.utecPartner.R;

public class UtecLoaderLensView extends RelativeLayout {

    private EasyGifView utecLoader;
    private RelativeLayout rootLayout;

    public UtecLoaderLensView(Context context) {
        super(context);
        initView(context);
    }

    public UtecLoaderLensView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UtecLoaderLensView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout as a child of this view; the child
        // lookups happen later, in onFinishInflate.
        inflater.inflate(R.layout.layout_utec_loader_lens, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        utecLoader = (EasyGifView) findViewById(R.id.utec_loader);
    }

    public void showUtecLoader(Context context) {
        // Only a GONE root triggers showing, so a second show call does not reload the GIF and an
        // INVISIBLE root is left untouched.
        if (rootLayout.getVisibility() == GONE) {
            rootLayout.setVisibility(VISIBLE);
            utecLoader.setVisibility(VISIBLE);
            utecLoader.setGifFromResource(R.drawable.utec_loader);
        }
    }

    public void dismissUtecLoader(Context context) {
        if (rootLayout.getVisibility() == VISIBLE) {
            rootLayout.setVisibility(GONE);
            utecLoader.setVisibility(GONE);
        }
    }
}
