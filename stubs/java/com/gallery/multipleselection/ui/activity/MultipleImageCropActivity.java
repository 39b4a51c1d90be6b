// Stand-in for the in-house gallery module (com.gallery.multipleselection), written from the app's callers:
// shows each image of the "images" extra in turn to crop (as a circle when "circleCrop" is set), and
// hands back the cropped images in "images".
package com.gallery.multipleselection.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.gallery.multipleselection.models.Image;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MultipleImageCropActivity extends Activity {
    private final ArrayList<Image> cropped = new ArrayList<>();
    private ArrayList<Image> images;
    private CropImageView cropImageView;
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getParcelableArrayListExtra("images");
        if (images == null) images = new ArrayList<>();
        CropImageOptions options = new CropImageOptions();
        options.cropShape = getIntent().getBooleanExtra("circleCrop", false) ? CropImageView.CropShape.OVAL : CropImageView.CropShape.RECTANGLE;
        options.guidelines = CropImageView.Guidelines.ON;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        cropImageView = new CropImageView(this);
        cropImageView.setOptions(options);
        layout.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> cropCurrent());
        layout.addView(crop);
        setContentView(layout);
        showNext();
    }

    private void showNext() {
        while (index < images.size()) {
            Bitmap bitmap = images.get(index).path == null ? null : BitmapFactory.decodeFile(images.get(index).path);
            if (bitmap != null) {
                cropImageView.setImageBitmap(bitmap);
                return;
            }
            index++;
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra("images", cropped);
        setResult(cropped.isEmpty() ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }

    private void cropCurrent() {
        Bitmap bitmap = cropImageView.getCroppedImage();
        if (bitmap == null) return;
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            return;
        }
        Image image = new Image();
        image.path = file.getPath();
        cropped.add(image);
        index++;
        showNext();
    }
}
