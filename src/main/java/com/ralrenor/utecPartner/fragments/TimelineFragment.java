/*
 * A team timeline screen that lists posts, pages through them and sends new posts with text, a
 * file or a cropped image. The first onCreateView inflates the layout, reads the team id from
 * preferences, binds views, builds a reversed post list with scroll-triggered paging, and collects
 * the activities that can pick images. Each onResume clears the list and fetches the first page
 * through loadPosts; a GET request with teamId, limit and offset is answered by
 * LoadPostsResponseListener. sendPost builds a PostDataRequest from the typed text plus either
 * selectedFile or the bitmap from a crop result. onActivityResult and onRequestPermissionsResult
 * continue flows started by the attach, camera, gallery and audio listeners and by
 * showRecorderDialog.
 */
package com.ralrenor.utecPartner.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.facebook.share.internal.ShareContentValidation;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.ralrenor.utecPartner.activities.IhbMultipleImageSelectActivity;
import com.ralrenor.utecPartner.adapters.FavouritesAdapter;
import com.ralrenor.utecPartner.adapters.TimelinePostAdapter;
import com.ralrenor.utecPartner.communicators.TeamsCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utecPartner.listeners.RecorderFileListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.FavouriteItems;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.FileObject;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.TimelinePost;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.PostDataRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.TimelinePostResponse;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.UiUtil;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.CustomRecoderDialogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Instrumented
public class TimelineFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = TimelineFragment.class.getSimpleName();
    public static TimelineFragment instance = null;

    public View rootView = null;
    public RecyclerView favouritesRecyclerView, postsRecyclerView;
    public TextView shareTextView;
    public ImageButton enterChatButton, attachFileButton;
    public EditText chatEditText;
    public RelativeLayout cameraLayout, galleryLayout, drawLayout, audioLayout, shareOptionsLayout, postContentLayout, timelineContentLayout;
    /**
     * The hosting activity, captured in onCreate; later methods use it for resources, the package
     * manager and preferences.
     */
    public Context context;
    public Bitmap bitmap;
    public File tempFile;
    public File selectedFile;
    public Boolean pendingFlag = false;
    public CustomRecoderDialogHelper recorderDialogHelper;
    public RecorderFileListener recorderFileListener;
    public String messageText;
    /**
     * Stays 0 until the first onCreateView reads the stored team id, which happens before any
     * loadPosts call.
     */
    public Integer teamId = 0;
    public final List<Integer> teamIdList = new ArrayList<>();
    public String imagePath = "";
    public FavouritesAdapter favouritesAdapter;
    public ArrayList<FavouriteItems> favourites;
    public BottomSheetDialog bottomSheetDialog;
    public TimelinePostAdapter postAdapter;
    public ArrayList<TimelinePost> posts;
    public Integer offset = 0;
    /**
     * Page size sent as the limit query parameter on each posts request.
     */
    public final Integer limit = 10;
    /**
     * Guard that stops a second posts request from starting while one is in flight; onResume
     * resets it.
     */
    public boolean isLoading = false;
    public boolean isEndReached = false;
    public LinearLayoutManager layoutManager;
    /**
     * Scroll metrics, recomputed on each upward scroll to decide whether the last loaded post is
     * on screen.
     */
    public int visibleItemCount, totalItemCount, firstVisibleItem;
    public final List<FileObject> files = new ArrayList<>();
    public final ArrayList<Article> articles = new ArrayList<>();
    public final List<VideoAssistData> videoAssists = new ArrayList<>();
    public List<Expert> experts = com.android.tools.r8.AppHelpers.createEmptyArrayList();
    public final ArrayList<ImagePdfDb> imagePdfs = com.android.tools.r8.AppHelpers.createEmptyArrayList();
    /**
     * One explicit intent per activity that can supply images, filled by loadShareIntents.
     */
    public final List<Intent> shareIntents = new ArrayList<>();


    /**
     * On API 23 and later, storage permission is needed first. If it is missing, the request uses
     * code 2005 and the dialog opens later from the 2005 branch of onRequestPermissionsResult.
     * Earlier versions grant permissions at install, so the dialog opens at once.
     */
    public final void showRecorderDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2005);
            } else {
                // Uses recorderFileListener, which bindViews creates, so this path assumes the
                // views were already bound.
                recorderDialogHelper = new CustomRecoderDialogHelper(getActivity(), recorderFileListener);
                recorderDialogHelper.showDialog();
            }
        } else {
            recorderDialogHelper = new CustomRecoderDialogHelper(getActivity(), recorderFileListener);
            recorderDialogHelper.showDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("TimelineFragment");
        TraceMachine.enterMethod(null, "TimelineFragment#onCreate", null);
        super.onCreate(savedInstanceState);
        // The fragment is attached by the time onCreate runs, so getActivity returns the host
        // here.
        context = getActivity();
        TraceMachine.exitMethod();
    }

    /**
     * Must run before setupRecycler and onViewCreated, which both use the fields assigned here.
     */
    public final void bindViews(View view) {

        favouritesRecyclerView = view.findViewById(com.ralrenor.utecPartner.R.id.recyclerView_favourites);
        postsRecyclerView = view.findViewById(com.ralrenor.utecPartner.R.id.recyclerView_posts);
        attachFileButton = view.findViewById(com.ralrenor.utecPartner.R.id.image_attach_file);
        cameraLayout = view.findViewById(com.ralrenor.utecPartner.R.id.relative_camera);
        audioLayout = view.findViewById(com.ralrenor.utecPartner.R.id.relative_audio);
        galleryLayout = view.findViewById(com.ralrenor.utecPartner.R.id.relative_gallery);
        drawLayout = view.findViewById(com.ralrenor.utecPartner.R.id.relative_draw);
        enterChatButton = view.findViewById(com.ralrenor.utecPartner.R.id.image_button_enter_chat);
        chatEditText = view.findViewById(com.ralrenor.utecPartner.R.id.edit_text_chat);
        shareOptionsLayout = view.findViewById(com.ralrenor.utecPartner.R.id.relative_share_options);
        timelineContentLayout = view.findViewById(com.ralrenor.utecPartner.R.id.relative_content_timeline);
        postContentLayout = view.findViewById(com.ralrenor.utecPartner.R.id.relative_content_post);
        // Only the send button routes to this fragment's onClick; the other controls get their own
        // listener objects in onViewCreated.
        enterChatButton.setOnClickListener(this);
        shareTextView = view.findViewById(com.ralrenor.utecPartner.R.id.text_share_post);

        recorderFileListener = new RecorderFileReadyListener(this);

    }

    public final void loadShareIntents() {
        // Asks for image content with multiple selection allowed, so a picker can return several
        // images as clip data.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        String mimetypes[] = {"image/*"};
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        if (resInfo == null || resInfo.size() == 0) {
            // Fall back to ACTION_PICK only for resolving; the copies below are still made from the GET_CONTENT intent
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
            resInfo = context.getPackageManager().queryIntentActivities(pickIntent, 0);
        }

        // Builds one ImagePdfDb entry and one explicit intent for each activity that answered the
        // query.
        for (ResolveInfo info : resInfo) {
            ImagePdfDb imagepdf = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo applicationInfo = null;
            // If the package cannot be found, both infos stay null: the label falls back to the
            // package name and no icon is set.
            try {
                packageInfo = context.getPackageManager().getPackageInfo(info.activityInfo.packageName, 0);
                applicationInfo = context.getPackageManager().getApplicationInfo(info.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (applicationInfo != null) {
                imagepdf.setAppname(context.getPackageManager().getApplicationLabel(applicationInfo).toString());
            } else {
                imagepdf.setAppname(info.activityInfo.packageName);
            }
            imagepdf.setPackageName(info.activityInfo.packageName);
            // Stores the activity's icon resource id and activity class name in the version
            // fields, as the setters are named.
            imagepdf.setVersionCode(info.activityInfo.getIconResource());
            imagepdf.setVersionName(info.activityInfo.name);
            if (packageInfo != null) {
                imagepdf.setIcon(packageInfo.applicationInfo.loadIcon(context.getPackageManager()));
            }

            Intent copyIntent = com.android.tools.r8.AppHelpers.copyIntentWithImage(imagePdfs, imagepdf, intent);
            // Setting both component and package turns each copy into an explicit intent, so it
            // opens that one activity directly instead of a chooser.
            copyIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            copyIntent.setPackage(info.activityInfo.packageName);
            shareIntents.add(copyIntent);
        }
    }

    public final void loadPosts() {
        // Skips the call entirely while a request is pending, so repeated scroll events cannot
        // queue duplicate pages.
        if (!isLoading) {
            final NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getActivity());
            // Check for network availability
            final boolean isNetworkAvailable = networkHelper.isNetworkAvailable(false);
            if (isNetworkAvailable) {
                try {
                    final SimpleGetRequest simpleRequest = new SimpleGetRequest();
                    // For example, teamId 5, limit 10 and offset 0 ask for the first ten posts of
                    // team 5.
                    simpleRequest.getQueryParams().put("teamId", teamId);
                    simpleRequest.getQueryParams().put("limit", limit);
                    simpleRequest.getQueryParams().put("offset", offset);
                    // Set just before dispatch, so scroll callbacks that arrive while the request
                    // runs see the guard and do nothing.
                    isLoading = true;

                    TeamsCommunicator communicator = TeamsCommunicator.getOrCreate(getActivity());
                    LoadPostsResponseListener responseListener = new LoadPostsResponseListener(this);
                    NetworkManager.getOrCreateInstance(communicator.context)
                            .executeRequest(Request.Method.GET, "https://api.service.example/teamsService/getPosts", simpleRequest,
                                    TimelinePostResponse.class, false, true, TimelinePostResponse.class.getSimpleName(),
                                    true, responseListener);
                } catch (RestError e) {
                    // Clears the guard when the request could not be built, so a later scroll or
                    // resume can retry.
                    isLoading = false;
                    com.android.tools.r8.AppHelpers.showTimelineMessage(this, com.ralrenor.utecPartner.R.string.common_default_error_message, getActivity(), 3);
                }
            } else {
                // Without a connection no request is made and isLoading stays false.
                com.android.tools.r8.AppHelpers.showTimelineMessage(this, com.ralrenor.utecPartner.R.string.common_default_error_message, getActivity(), 3);
            }
        }
    }



    public final void setupRecycler() {
        // posts and postAdapter are created here; onResume clears and refreshes them, so this must
        // have run before the first resume.
        posts = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity());
        // Reverse layout with stack-from-end puts position 0 at the bottom and starts the list
        // scrolled to the bottom.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        postsRecyclerView.setLayoutManager(layoutManager);
        postAdapter = new TimelinePostAdapter(posts, getActivity(), getActivity(), postClickListener);
        postsRecyclerView.setAdapter(postAdapter);
        postsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolls with dy at or below zero are checked, which in this reversed list
                // move toward higher positions.
                if (dy <= 0) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // Example: with 10 items, the first visible at position 4 and 6 children on
                    // screen, 4 + 6 equals 10, so the next page loads unless a load is running or
                    // the end was reached.
                    if ((firstVisibleItem + visibleItemCount == totalItemCount) && !isLoading && !isEndReached) {
                        loadPosts();
                    }
                }
            }
        });
    }

    /**
     * Field initializers run when the fragment is constructed, before setupRecycler, so the
     * adapter receives a non-null listener even though this line comes later in the source.
     */
    public final RecyclerViewClickListener postClickListener = new PostClickListener(this);

    public final RecyclerViewClickListener actionClickListener = new ActionClickListener(this);

    public final void sendPost() {
        PostDataRequest postData = new PostDataRequest();
        FileObject fileObject = new FileObject();
        final NetworkHelper networkHelper = NetworkHelper.getInstance();
        final boolean isNetworkAvailable = networkHelper.isNetworkAvailable(true);
        if (isNetworkAvailable) {
            final boolean isActiveNetwork = networkHelper.isNetworkAvailable(true);
            if (isActiveNetwork) {
                String idTeam = "Team Id : " + teamId;
                teamIdList.add(teamId);
                // messageText is only replaced when the field holds text.
                if (!com.android.tools.r8.AppHelpers.isEditTextEmptyCheck(chatEditText))
                    messageText = chatEditText.getText().toString();
                try {
                    // A chosen file takes precedence, then a cropped image, then plain text. The
                    // file list goes in the fourth constructor slot, the image list in the fifth,
                    // and nulls fill the rest.
                    if (selectedFile != null) {
                        String base64String = AppPreferences.fileToBase64(selectedFile);
                        fileObject.setName(selectedFile.getName());
                        fileObject.setBase64String(base64String);
                        files.add(fileObject);
                        postData = new PostDataRequest(messageText, teamIdList, null,
                                files, null, null);
                    } else if (imagePath != null && !imagePath.isEmpty()) {
                        // bitmap and imagePath are set together by a successful crop result in
                        // onActivityResult.
                        String base64String = AppPreferences.encodeBitmapToBase64(bitmap);
                        fileObject.setName(imagePath);
                        fileObject.setBase64String(base64String);
                        files.add(fileObject);
                        postData = new PostDataRequest(messageText, teamIdList, null,
                                null, files, null);
                    } else {
                        postData = new PostDataRequest(messageText, teamIdList, null,
                                null, null, null);
                    }
                    String postDataText = "postData:----------" + postData;
                    TeamsCommunicator communicator = TeamsCommunicator.getOrCreate(getActivity());
                    SendPostResponseListener responseListener = new SendPostResponseListener(this);
                    // The server reply is handled by SendPostResponseListener.
                    communicator.sendPost(postData, responseListener);
                } catch (RestError restError) {
                    // On a failure to build or send the request, this closes the progress dialog,
                    // clears the typed text and shows the generic error toast.
                    UiUtil.hideProgressDialog(getActivity());
                    chatEditText.setText("");
                    restError.getMessage();
                    AndroidDesignHelper.showLongToast(getActivity(), getResources().getString(com.ralrenor.utecPartner.R.string.common_default_error_message));
                }
            }
        } else {
            com.android.tools.r8.AppHelpers.showTimelineMessage(this, com.ralrenor.utecPartner.R.string.common_no_internet_message, getActivity(), 3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TraceMachine.enterMethod(null, "TimelineFragment#onCreateView", null);
        try {
            // The inflated view is kept in rootView, so recreating the view reuses it and skips
            // binding, list setup and the share-intent query.
            if (rootView == null) {
                rootView = inflater.inflate(com.ralrenor.utecPartner.R.layout.fragment_timeline, container, false);
                SharedPreferencesHelper prefs = SharedPreferencesHelper.getOrCreateInstance(getActivity());
                // Read before setupRecycler, so the first loadPosts from onResume already has the
                // real team id.
                teamId = prefs.getTeamId();
                SearchHelper.getInstance(context);
                // The order matters: views are bound first, because setupRecycler needs
                // postsRecyclerView.
                bindViews(rootView);
                setupRecycler();

                loadShareIntents();

            }
        } catch (Exception ex) {
        }
        View view = rootView;
        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 203 is the cropper library's crop-activity request code.
        if (requestCode == 203) {
            com.theartofdev.edmodo.cropper.CropImage.ActivityResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
            Uri resultUri = null;
            if (resultCode == Activity.RESULT_OK) {
                shareOptionsLayout.setVisibility(View.GONE);
                if (result != null)
                    resultUri = result.getUri();
                if (resultUri != null) {
                    // A non-empty imagePath is what later makes sendPost attach the bitmap.
                    imagePath = resultUri.getPath();
                    com.android.tools.r8.AppHelpers.showTimelineMessage(this, com.ralrenor.utecPartner.R.string.camera_File_msg, getActivity(), 1);
                }
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), resultUri);
                } catch (Exception e) {
                    // If the image cannot be decoded, the exception text is shown as a toast and
                    // bitmap keeps its previous value.
                    AndroidDesignHelper.showStatusToast(context, e.toString(), 3);
                }
            }
        } else if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Intent imagesIntent = new Intent(context,IhbMultipleImageSelectActivity.class);
                    imagesIntent.setClipData(data.getClipData());
                    imagesIntent.setData(data.getData());
                    SharedPreferencesHelper.getOrCreateInstance(context).setTeamImageStatus("true");
                    startActivity(imagesIntent);
                }
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume restarts paging from the first page. Clearing the list and notifying the
        // adapter before loading removes stale rows before new ones arrive.
        offset = 0;
        isEndReached = false;
        isLoading = false;
        posts.clear();
        postAdapter.notifyDataSetChanged();

        loadPosts();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        timelineContentLayout.setOnClickListener(new TimelineContentClickListener(this));

        chatEditText.setOnClickListener(new TimelineHideClickListener(this));

        chatEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, not the total length, so any
                // deletion switches the button to the grey background even if text remains.
                if (count > 0) {
                    enterChatButton.setBackground(context.getResources().getDrawable(com.ralrenor.utecPartner.R.drawable.button_add_circle_orenge));
                } else {
                    enterChatButton.setBackground(context.getResources().getDrawable(com.ralrenor.utecPartner.R.drawable.grey_circle_new));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        drawLayout.setOnClickListener(new DrawModelClickListener(this));

        galleryLayout.setOnClickListener(new GalleryClickListener(this));

        audioLayout.setOnClickListener(new AudioClickListener(this));

        cameraLayout.setOnClickListener(new CameraClickListener(this));

        attachFileButton.setOnClickListener(new AttachFileClickListener(this));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.ralrenor.utecPartner.R.id.image_button_enter_chat) {
            // Clearing selectedFile means pressing send never attaches a file chosen earlier;
            // nothing is sent while the field is empty.
            selectedFile = null;
            if (!com.android.tools.r8.AppHelpers.isEditTextEmptyCheck(chatEditText))
                sendPost();
        }
    }

    @Override
    public void onPause() {
        // Closes the recorder dialog so it does not stay open once the fragment is no longer in
        // the foreground.
        if (recorderDialogHelper != null)
            recorderDialogHelper.dismissRecoder();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // This branch expects two results, in the order record then store, and opens the recorder
        // only if both were granted.
        if (requestCode == Constants.REQUEST_PERMISSION_CODE && grantResults.length > 0) {
            boolean permissionToRecord = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean permissionToStore = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (permissionToRecord && permissionToStore) {
                Toast.makeText(getActivity(), "Permission Granted", Toast.LENGTH_LONG).show();
                recorderDialogHelper = new CustomRecoderDialogHelper(getActivity(), recorderFileListener);
                recorderDialogHelper.showDialog();
            } else {
                Toast.makeText(getActivity(), "Permission Denied", Toast.LENGTH_LONG).show();
            }
        }

        // Continues showRecorderDialog once storage permission is granted; a denial leaves the
        // dialog closed without a message.
        if (requestCode == 2005 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recorderDialogHelper = new CustomRecoderDialogHelper(getActivity(), recorderFileListener);
            recorderDialogHelper.showDialog();
        }

        // Permission request 1 expects read and write results in that order and only reports the
        // outcome; onActivityResult's request code 1 is a separate mechanism.
        if (requestCode == 1 && grantResults.length > 0) {

            boolean ReadPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean WritePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

            if (ReadPermission && WritePermission) {
                Toast.makeText(getActivity(), "Permission Granted", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), "Permission Denied", Toast.LENGTH_LONG).show();
            }
        }
    }
}
