/*
 * Shows attached plan files as thumbnails in a RecyclerView. PDFs are told apart from images by
 * the path text or by the MIME type the ContentResolver reports for the parsed Uri. PDFs get a
 * fixed icon and a numbered label through bindPdfFormat, while other entries are loaded with
 * Picasso at 740x620, cropped when a type is known and fitted inside otherwise. Each view holder
 * reports taps to the listener, giving only the delete icon its own action code, and shows that
 * icon only when deleting was enabled.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

/*
 * *   ImageAdapter to add and remove the image from recyclerview
 * */
public class ImageAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Each entry is a path or URI string, parsed with Uri.parse for the type lookup and passed to
     * Picasso unchanged.
     */
    public final ArrayList<String> imagePaths;
    public final RecyclerViewClickListener listener;
    /**
     * Read only when a view holder is created, so changing it later affects only holders made
     * afterwards.
     */
    public boolean deleteEnabled;


    /*
     * *   Constructor initialization with parameters defined
     * */
    public ImageAdapter(Context context, ArrayList<String> imagePaths,
                        RecyclerViewClickListener recyclerViewClickListener, boolean toDelete) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.listener = recyclerViewClickListener;
        deleteEnabled = toDelete;

    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    /********************************************
     * Description:
     * inflateViewHolder method use to initialize and inflate the custom layout view
     * Params and Returns:
     * ViewGroup containing viewGrp
     ********************************************/
    public ViewHolder inflateViewHolder(ViewGroup viewGrp) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_attach_imageview_plans, viewGrp, false);
        return new ViewHolder(view);
    }

    /********************************************
     * Description:
     * bindPdfFormat method use to bind PDF format
     * @param viewHolder view holder
     * @param imageIc imageIc
     * @param number number appended to the text
     * @param textResId textResId
     ********************************************/
    public final void bindPdfFormat(@NonNull ViewHolder viewHolder, int imageIc, int number, int textResId) {
        Picasso picasso = Picasso.get();
        // The same drawable serves as image, placeholder and error, so the icon looks the same
        // whatever the load state.
        RequestCreator requestCreator = picasso.load(imageIc);
        requestCreator.error(imageIc);
        requestCreator.placeholder(imageIc);
        requestCreator.into(viewHolder.formatIcon, null);
        // The number is appended right after the resource text with no separator added here; the
        // adapter passes position + 1, so the third row gets 3.
        viewHolder.formatText.setText(context.getResources().getString(textResId) + number);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder imageHolder = (ViewHolder) holder;
        // The add control is hidden on every bound row.
        imageHolder.addImage.setVisibility(View.GONE);
        Uri uri = Uri.parse(imagePaths.get(position));
        ContentResolver contentResolver = context.getContentResolver();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // The ContentResolver's MIME type is turned into a file extension; when that yields no
        // extension, type is null and the last branch runs.
        String type = mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri));
        // A path that names ".pdf" is shown as a PDF whatever MIME type the lookup found.
        if (imagePaths.size() > position && imagePaths.get(position).contains(".pdf")) {
            imageHolder.linearFormat.setVisibility(View.VISIBLE);
            bindPdfFormat(imageHolder, R.drawable.ic_pdf_plan, position + 1, R.string.str_house_layout_plan);
        } else if (type != null) {
            // Catches a PDF whose path does not include ".pdf", using the extension from its MIME
            // type instead.
            if (type.contains("pdf")) {
                imageHolder.linearFormat.setVisibility(View.VISIBLE);
                bindPdfFormat(imageHolder, R.drawable.ic_pdf_plan, position + 1, R.string.str_house_layout_plan);

            } else {
                if (!TextUtils.isEmpty(imagePaths.get(position))) {
                    Picasso picasso = Picasso.get();
                    RequestCreator requestCreator = picasso.load(imagePaths.get(position));
                    // centerCrop fills the 740x620 frame and trims the overflow; the unknown-type
                    // branch below uses centerInside, which fits the whole image within that size.
                    requestCreator.resize(740, 620);
                    requestCreator.placeholder(R.drawable.progress_animation_small);
                    requestCreator.error(R.drawable.no_image_placeholder);
                    requestCreator.centerCrop();
                    requestCreator.into(imageHolder.attachImage, null);
                    // Hiding the PDF block matters for recycled holders that last showed a PDF.
                    imageHolder.linearFormat.setVisibility(View.GONE);
                }
            }
        } else {
            if (!TextUtils.isEmpty(imagePaths.get(position))) {
                Picasso picasso = Picasso.get();
                RequestCreator requestCreator = picasso.load(imagePaths.get(position));
                requestCreator.resize(740, 620);
                requestCreator.placeholder(R.drawable.progress_animation_small);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.centerInside();
                requestCreator.into(imageHolder.attachImage, null);
                imageHolder.linearFormat.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    /********************************************
     * Description:
     * ViewHolder class
     ********************************************/
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView formatIcon;
        public final TextView formatText;


        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;
        public final LinearLayout linearFormat;


        /*
         *    ViewHolder constructor initialization with parameters defined
         * */
        public ViewHolder(View itemView) {
            super(itemView);

            attachImage = itemView.findViewById(R.id.attach_image);
            deleteImage = itemView.findViewById(R.id.delete_image);
            addImage = itemView.findViewById(R.id.add_image);
            linearFormat = itemView.findViewById(R.id.linear_format);
            formatIcon = itemView.findViewById(R.id.format_iv);
            formatText = itemView.findViewById(R.id.format_text);
            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            // Visibility is set once here and never changed in onBindViewHolder.
            if (deleteEnabled) {
                deleteImage.setVisibility(View.VISIBLE);
            } else {
                deleteImage.setVisibility(View.GONE);
            }
        }

        /*
         *    onClick to click the add and deleted image
         * */
        @Override
        public void onClick(View v) {
            if (listener != null) {
                int clickId;

                // Only the delete icon gets its own code. Taps on the row, the image or the add
                // control report -1.
                switch (v.getId()) {
                    case R.id.delete_image:
                        clickId = ClickAction.CLEAR_IMAGE;
                        break;

                    default:
                        clickId = -1;
                        break;
                }
                // The listener gets the layout position, an index into imagePaths at the time of
                // the tap.
                listener.onRecyclerItemClick(v, getLayoutPosition(), clickId);
            }
        }
    }
}
