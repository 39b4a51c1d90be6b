/*
 * Runs a drawing screen where the user sketches on a DrawModelView, picks a pen color, and can set
 * a gallery picture as the canvas background. onCreate binds the views and registers this activity
 * as the click listener for every control, and onClick dispatches on the view id. The gallery pick
 * returns through onActivityResult with request code 1. The add button saves the drawing as a PNG
 * in a MyFiles folder on external storage, then posts it as Base64 with a title and the team id
 * through TeamsCommunicator. The gallery and save actions both pass through checkStoragePermission
 * first. The files and teamIds lists are cleared and refilled on each save, so every request
 * carries exactly one file and one team id.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.TeamsCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.FileObject;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.PostDataRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.DrawModelView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for all eight controls. onStart and onStop report to
 * ApplicationStateMonitor, and the tracing calls in onCreate go through TraceMachine.
 */
@Instrumented
public class DrawModelViewActivity extends AppCompatActivity implements View.OnClickListener, TraceFieldInterface
{
    public static final String TAG = DrawModelViewActivity.class.getSimpleName();
    public DrawModelView drawView;
    public RelativeLayout galleryLayout;
    public RelativeLayout undoLayout;
    public RelativeLayout redoLayout;
    public ImageView collapseImage;
    public ImageView blackColorImage;
    public ImageView purpleColorImage;
    public ImageView orangeColorImage;
    public RelativeLayout colorListLayout;
    /**
     * Because this field is static, it is shared by all instances of the class, and onDestroy sets
     * it back to null.
     */
    public static TextView addButton;
    /**
     * Rebuilt on every successful save: cleared, then filled with only the drawing just written
     * (its name and its Base64 text), and handed to PostDataRequest.
     */
    public final List<FileObject> files = new ArrayList<>();
    /**
     * Cleared and refilled with the one team id from SharedPreferencesHelper just before each
     * upload.
     */
    public final List<Integer> teamIds = new ArrayList<>();
    public EditText titleEditText;
    /**
     * Only overwritten, never reset, so a save with an empty title field reuses the last non-empty
     * title, or "" if none was ever entered.
     */
    public String title = "";

    @Override
    public void _nr_setTrace(Trace trace)
    {
        // onCreate traces without a parent trace, so the supplied one is not kept.
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the ACTION_PICK intents started in onClick and
        // onRequestPermissionsResult. A cancelled pick or missing data does nothing.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK && data != null)
        {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            if(selectedImage != null)
            {
                // Resolves the picked content Uri to a file path through the MediaStore DATA
                // column, and the bitmap is then decoded straight from that path.
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                if(cursor != null)
                {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // ARGB_8888 decodes with full color and alpha for the background picture.
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(picturePath, options);
                    Drawable wallpaper = new BitmapDrawable(getResources(), bitmap);
                    // The picture becomes the drawing view's background drawable, and the cursor
                    // is closed only after the decode.
                    drawView.setBackground(wallpaper);
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // Each view registered in onCreate has its own case here, and any other id falls through
        // to default.
        switch(v.getId())
        {
            case R.id.layout_undo:
            {
                drawView.onClickUndo();
                break;
            }

            case R.id.layout_redo:
            {
                drawView.onClickRedo();
                break;
            }

            case R.id.img_collapse:
            {
                // Toggles the color palette and swaps the collapse icon to match the new
                // visibility.
                if(colorListLayout.getVisibility() == View.GONE)
                {
                    colorListLayout.setVisibility(View.VISIBLE);
                    collapseImage.setImageResource(R.drawable.ic_draw_view_expand);
                }
                else
                {
                    colorListLayout.setVisibility(View.GONE);
                    collapseImage.setImageResource(R.drawable.ic_draw_color_collapse);
                }
                break;
            }

            case R.id.img_black_color:
            {
                // Each color choice sets the stroke color and hides the palette, but leaves the
                // collapse icon as it was.
                drawView.setPathColor(getResources().getColor(R.color.black));
                colorListLayout.setVisibility(View.GONE);
                break;
            }

            case R.id.img_purple_color:
            {
                drawView.setPathColor(getResources().getColor(R.color.purple));
                colorListLayout.setVisibility(View.GONE);
                break;
            }

            case R.id.img_orange_color:
            {
                drawView.setPathColor(getResources().getColor(R.color.orange));
                colorListLayout.setVisibility(View.GONE);
                break;
            }

            case R.id.layout_gallery:
            {
                // Without permission, checkStoragePermission only asks for it, and this tap ends
                // without opening the picker.
                if(checkStoragePermission())
                {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    // Request code 1 is the value onActivityResult looks for.
                    startActivityForResult(intent, 1);
                }
                break;
            }

            case R.id.tv_add:
            {
                if(checkStoragePermission())
                {
                    // The drawing goes into a MyFiles folder at the root of external storage,
                    // created along with any missing parents.
                    File storageLocation = Environment.getExternalStorageDirectory();
                    File mFolder = new File(storageLocation.getAbsolutePath() + "/" + "MyFiles");

                    if(!mFolder.exists())
                    {
                        mFolder.mkdirs();
                    }

                    // The file name is built by AppHelpers from the prefix "drawing" and the
                    // suffix ".png".
                    String imageName = com.android.tools.r8.AppHelpers.appendCurrentTimeMillis(com.android.tools.r8.AppHelpers.createStringBuilder("drawing"), ".png");
                    File file = new File(mFolder, imageName);

                    // If createNewFile fails, a toast is shown but the flow continues. The
                    // FileOutputStream below creates or truncates the file itself, and its own
                    // IOException is caught there.
                    if(!file.exists())
                    {
                        try
                        {
                            file.createNewFile();
                        }
                        catch(IOException e)
                        {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 1);
                        }
                    }

                    // Stays false when the bitmap is null or writing throws, and the upload step
                    // below checks it.
                    boolean saved = false;
                    // try-with-resources closes the stream whether the write succeeds or throws.
                    try(FileOutputStream outputStream = new FileOutputStream(file))
                    {
                        Bitmap bitmapImage = drawView.getBitmap();

                        if(bitmapImage != null)
                        {
                            // PNG is lossless, so the quality constant does not change the output.
                            bitmapImage.compress(Bitmap.CompressFormat.PNG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, outputStream);
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.file_saved), 1);
                            FileObject fileObject = new FileObject();
                            // files is cleared only after the PNG has been written, so a failed
                            // write leaves the previous entry in place while saved stays false.
                            files.clear();
                            // The Base64 text is made from the in-memory bitmap by AppPreferences,
                            // not read back from the saved file.
                            String encodedString = AppPreferences.encodeBitmapToBase64(bitmapImage);
                            fileObject.setName(imageName);
                            fileObject.setBase64String(encodedString);
                            files.add(fileObject);
                            saved = true;
                        }
                    }
                    catch(NullPointerException | IOException npe)
                    {
                        // NullPointerException is caught alongside IOException, so either one ends
                        // in the error toast instead of a crash.
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                    // The upload step runs only when the drawing was saved just now.
                    NetworkHelper networkHelper = NetworkHelper.getInstance();
                    // When the network check fails, nothing is sent and no message is shown at
                    // this point.
                    if(saved && networkHelper.isNetworkAvailable(true))
                    {
                        if(files != null)
                        {
                            teamIds.clear();
                            teamIds.add(SharedPreferencesHelper.getOrCreateInstance(this).getTeamId());
                            // The title field is read only when AppHelpers reports it non-empty;
                            // otherwise the title field keeps its previous value.
                            if(!com.android.tools.r8.AppHelpers.isEditTextEmptyCheck(titleEditText))
                            {
                                title = titleEditText.getText().toString();
                            }
                            // Only the title, team ids and files are supplied, and the other three
                            // arguments are null.
                            PostDataRequest postDataRequest = new PostDataRequest(title, teamIds, null, null, files, null);
                            try
                            {
                                // The response goes to DrawModelUploadResponseListener, which is
                                // given this activity. A RestError thrown while setting up the
                                // call shows the error toast instead.
                                TeamsCommunicator.getOrCreate(getApplicationContext()).sendPost(postDataRequest, new DrawModelUploadResponseListener(this));
                            }
                            catch(RestError restError)
                            {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                            }
                        }
                        else
                        {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                        }
                    }
                }
                break;
            }

            default:
            {
                break;
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        // Tracing starts before super.onCreate, so inflation and view binding are included, and
        // exitMethod at the end closes the traced span.
        TraceMachine.startTracing("DrawModelViewActivity");
        TraceMachine.enterMethod(null, "DrawModelViewActivity#onCreate", null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_model_view);

        Intent intent = getIntent();
        intent.getStringExtra("chatMessage");

        // Every control named here must exist in activity_draw_model_view; the listener calls
        // below use these references.
        drawView = findViewById(R.id.draw_model);
        galleryLayout = findViewById(R.id.layout_gallery);
        undoLayout = findViewById(R.id.layout_undo);
        redoLayout = findViewById(R.id.layout_redo);
        collapseImage = findViewById(R.id.img_collapse);
        addButton = findViewById(R.id.tv_add);
        blackColorImage = findViewById(R.id.img_black_color);
        purpleColorImage = findViewById(R.id.img_purple_color);
        orangeColorImage = findViewById(R.id.img_orange_color);
        colorListLayout = findViewById(R.id.layout_color_list);
        titleEditText = findViewById(R.id.edt_picture_title);

        // All eight controls route to onClick, which tells them apart by view id.
        galleryLayout.setOnClickListener(this);
        undoLayout.setOnClickListener(this);
        redoLayout.setOnClickListener(this);
        collapseImage.setOnClickListener(this);
        addButton.setOnClickListener(this);
        orangeColorImage.setOnClickListener(this);
        purpleColorImage.setOnClickListener(this);
        blackColorImage.setOnClickListener(this);

        // Asks for storage permission as soon as the screen opens. The returned value is ignored
        // here, so setup goes ahead either way.
        checkStoragePermission();
        TraceMachine.exitMethod();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the gallery picker only when the first result is a grant and the request code is
        // 0.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 0)
        {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Returns true straight away below API 23. Otherwise, when WRITE_EXTERNAL_STORAGE is not yet
     * granted, it requests it with code 1 and returns false, so the caller skips its action for
     * this tap.
     */
    public final boolean checkStoragePermission()
    {
        boolean isAMarshmallow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if(isAMarshmallow && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
        return true;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Start and stop are each reported to ApplicationStateMonitor after the superclass call.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // addButton is static, so it is set to null here to release this activity's view from the
        // class.
        addButton = null;
    }
}
