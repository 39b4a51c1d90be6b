package com.ralrenor.utecPartner.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.R;

/**
 * Site diagram step of a 2D plan request for a plot that is not rectangular: shows the sample
 * site diagrams and the upload tray; taking a picture, browsing or uploading goes on to
 * TwodSiteDiagramConfirmActivity, which collects the diagram files. The plot extras (PLOT_WIDTH,
 * PLOT_AREA, from_where) are handed on.
 */
public class TwodSiteDiagramActivity extends BaseActivity {
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_diagram);
        View.OnClickListener openUpload = v -> openConfirm();
        findViewById(R.id.upload_diagram_txt).setOnClickListener(openUpload);
        findViewById(R.id.take_pic_linear).setOnClickListener(openUpload);
        findViewById(R.id.browse_linear).setOnClickListener(openUpload);
    }

    public final void openConfirm() {
        Intent intent = new Intent(this, TwodSiteDiagramConfirmActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
    }
}
