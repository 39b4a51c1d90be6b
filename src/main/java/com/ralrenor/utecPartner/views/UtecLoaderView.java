/*
 * Shows and hides a loading overlay whose image is filled by Glide. showUtecLoader reveals the
 * root layout and the ImageView, then loads the utec_loader drawable into it; dismissUtecLoader
 * hides both. Each method acts only when the root is in the opposite visibility state, and both
 * rely on onFinishInflate having found the two views.
 */
package com.ralrenor.utecPartner.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utecPartner.R;

public class UtecLoaderView extends RelativeLayout {

    private static final String TAG = UtecLoaderView.class.getSimpleName();

    private ImageView utecLoader;
    private RelativeLayout rootLayout;

    private ProgressDialog progressDialog;

    public UtecLoaderView(Context context) {
        super(context);
        initView(context);
    }

    public UtecLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UtecLoaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_utec_loader, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        utecLoader = (ImageView) findViewById(R.id.utec_loader);
    }

    public void showUtecLoader(Context context) {
        try {
            // A null context skips the whole step, since Glide.with needs one; the overlay then
            // stays as it was.
            if (context != null) {
                if (rootLayout.getVisibility() == GONE) {
                    rootLayout.setVisibility(VISIBLE);
                    utecLoader.setVisibility(VISIBLE);
                    // All disk cache variants are kept, while the memory cache is skipped. Each
                    // show therefore fetches the image again instead of reusing a bitmap held in
                    // memory.
                    Glide.with(context).load(R.drawable.utec_loader)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true).into(utecLoader);
                }
            }
        } catch (Exception e) {
            // Any exception from the view lookups or the Glide call ends here and does not reach
            // the caller.
            String msg = e.getMessage();
        }
    }

    public void dismissUtecLoader(Context context) {
        try {
            if (rootLayout.getVisibility() == VISIBLE) {
                rootLayout.setVisibility(GONE);
                utecLoader.setVisibility(GONE);
            }
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }
}
