// Stand-in for the in-house gallery module (com.gallery.multipleselection), written from the app's callers:
// crops the image at the "image-path" extra, writes the crop over that file and hands back "image-path",
// "default_image" as given and "dimensions", the crop's "left,top,right,bottom" in the image's pixels.
package com.gallery.multipleselection.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

public class SingleImageCropActivity extends Activity {
    private CropImageView cropImageView;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getIntent().getStringExtra("image-path");
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        cropImageView = new CropImageView(this);
        cropImageView.setOptions(options);
        cropImageView.setImageBitmap(bitmap);
        layout.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> cropAndFinish());
        layout.addView(crop);
        setContentView(layout);
    }

    private void cropAndFinish() {
        Bitmap cropped = cropImageView.getCroppedImage();
        if (cropped == null) return;
        try (OutputStream out = new FileOutputStream(new File(path))) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            return;
        }
        Rect rect = cropImageView.getCropRect();
        Intent result = new Intent();
        result.putExtra("image-path", path);
        result.putExtra("default_image", getIntent().getStringExtra("default_image"));
        result.putExtra("dimensions", String.format(Locale.US, "%d,%d,%d,%d", rect.left, rect.top, rect.right, rect.bottom));
        setResult(RESULT_OK, result);
        finish();
    }
}
