/*
 * Shows a list of attached file paths as rows, followed by one extra row that offers adding
 * another file. The constructor appends an empty string to the path list and to the key list it is
 * given, and the adapter treats the last index as that add row. For each other row,
 * onBindViewHolder picks a display: an icon and label from bindFormatView for document and model
 * formats, or a Glide image load for jpg, jpeg and png. Clicks on a row or its controls go through
 * the holder's onClick to the shared RecyclerViewClickListener, tagged with a ClickAction type.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

public class ThreedModeSiteImageAdapter extends RecyclerView.Adapter{

    /**
     * Used for inflating rows, building Glide requests, resolving string resources and reaching
     * the ContentResolver.
     */
    public final Context context;
    public final RecyclerViewClickListener clickListener;
    /**
     * This is the caller's own list, not a copy, so the trailing blank added by the constructor
     * and any later changes by the caller are seen by getItemCount and onBindViewHolder.
     */
    public final ArrayList<String> imagePaths;


    public ThreedModeSiteImageAdapter(Context context, ArrayList<String> imagePaths, RecyclerViewClickListener clickListener,ArrayList<String> imgUrlKeyPath) {
        this.context = context;
        this.imagePaths=imagePaths;
        this.clickListener=clickListener;
        // The appended empty string becomes the last entry, which onBindViewHolder renders as the
        // add row; for example, two real paths give a size of 3, with index 2 as the add button.
        // imgUrlKeyPath gets a matching blank so both lists grow by one together. Both lists are
        // changed in place, so building a second adapter over the same lists appends another blank
        // to each.
        this.imagePaths.add("");
        imgUrlKeyPath.add("");

    }


    /**
     * Holds the row's views, looked up once per inflated row, and serves as the click listener for
     * the row root and its three image controls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;
        public final LinearLayout formatLayout;
        public final ImageView formatIcon;
        public final TextView formatText;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = itemView.findViewById(R.id.attach_image);
            deleteImage = itemView.findViewById(R.id.delete_image);
            addImage = itemView.findViewById(R.id.add_image);
            formatLayout = itemView.findViewById(R.id.linear_format);
            formatIcon = itemView.findViewById(R.id.format_iv);
            formatText = itemView.findViewById(R.id.format_text);
            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The click type tells the listener which control fired: CLEAR_IMAGE for attach or
            // delete (both map to the same type), ATTACH_IMAGE for add, and -1 for any other view,
            // such as the row root.
            if (clickListener != null) {
                int clickType = -1;
                switch (v.getId()) {
                    case R.id.attach_image:
                    case R.id.delete_image:
                        clickType = ClickAction.CLEAR_IMAGE;
                        break;

                    case R.id.add_image:
                        clickType = ClickAction.ATTACH_IMAGE;
                        break;
                }

                // getLayoutPosition is read at click time, so the index matches the row as
                // currently laid out. The listener receives the tapped view, that index and the
                // click type.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), clickType);
            }
        }

    }

    /**
     * Inflates new_row_attach_imageview without attaching it to parent, since RecyclerView adds
     * the row itself. Every row uses this one layout.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.new_row_attach_imageview, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The count includes the trailing blank entry, so it is one more than the number of real
        // paths as long as that entry stays in the list.
        return imagePaths.size();
    }

    /**
     * Fills the format icon and label for a non-image file. The same drawable is passed as
     * placeholder and error, so the icon shows even while the load is pending or after it fails.
     * This method does not change formatLayout visibility, so callers make it visible first.
     */
    public final void bindFormatView(ViewHolder holder, int drawableId, int textId) {
        Glide.with(context)
                .load(drawableId)
                .placeholder(drawableId)
                .error(drawableId)
                .into(holder.formatIcon);

        holder.formatText.setText(context.getString(textId));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder simpleHolder = (ViewHolder) holder;

        // The last index is the add row. Only the add control shows, and the attached image,
        // delete control and format label are hidden.
        if (position == imagePaths.size() - 1) {
            simpleHolder.addImage.setVisibility(View.VISIBLE);
            simpleHolder.deleteImage.setVisibility(View.GONE);
            simpleHolder.attachImage.setVisibility(View.GONE);
            simpleHolder.formatLayout.setVisibility(View.GONE);
        } else {
            // Every bind sets visibility for all row views and clears the attached image,
            // because holders are reused from earlier rows.
            simpleHolder.addImage.setVisibility(View.GONE);
            simpleHolder.deleteImage.setVisibility(View.VISIBLE);
            simpleHolder.attachImage.setVisibility(View.VISIBLE);
            // Cancels any Glide load still pending for this reused holder, so an image requested
            // for an earlier row cannot arrive after rebinding. Setting a null drawable then
            // leaves the view empty for non-image rows.
            Glide.with(context).clear(simpleHolder.attachImage);
            simpleHolder.attachImage.setImageDrawable(null);

            // For a null entry, only the visibilities and the cleared image above are set.
            // Nothing else is bound for that row.
            if (imagePaths.get(position) != null) {
                // Matching uses contains, so an extension anywhere in the string counts, not only
                // at its end. This first check covers all known formats. If none match, the path
                // is treated as a URI below and its type is asked from the ContentResolver.
                if ((imagePaths.get(position).contains(".pdf")
                        || imagePaths.get(position).contains(".jpg")
                        || imagePaths.get(position).contains(".jpeg")
                        || imagePaths.get(position).contains(".png")

                        || imagePaths.get(position).contains(".dwg")
                        || imagePaths.get(position).contains(".dxf")
                        || imagePaths.get(position).contains(".zip")
                        || imagePaths.get(position).contains(".3ds")
                        || imagePaths.get(position).contains(".skp")
                        || imagePaths.get(position).contains(".obj")

                        || imagePaths.get(position).contains(".ifc")
                        || imagePaths.get(position).contains(".cad")
                        || imagePaths.get(position).contains(".fbx")
                        || imagePaths.get(position).contains(".stl"))) {
                    // Formats are tried in a fixed order, with images last, so a path holding
                    // several markers takes the first one. For example, "plan.png.zip" contains
                    // both ".png" and ".zip" and shows the zip icon and label instead of a
                    // thumbnail.
                    if (imagePaths.get(position).contains(".pdf")) {
                        simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatView(simpleHolder,R.drawable.ic_pdf_plan,R.string.str_pdf_file);
                    }
                    else if (imagePaths.get(position).contains(".dwg")) {
                        simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatView(simpleHolder,R.drawable.ic_dwg_file,R.string.str_dwg_file);
                    }
                    else if (imagePaths.get(position).contains(".dxf")) {
                        simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatView(simpleHolder,R.drawable.ic_dxf_file,R.string.str_dxf_file);
                    }
                    else if (imagePaths.get(position).contains(".zip")) {
                        simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatView(simpleHolder,R.drawable.ic_zip_file,R.string.str_zip_file);
                    }
                    else if (imagePaths.get(position).contains(".3ds")) {
                        simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatView(simpleHolder,R.drawable.ic_threeds_file,R.string.str_threeds_file);
                    }
                    else if (imagePaths.get(position).contains(".skp")) {
                        simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatView(simpleHolder,R.drawable.ic_skp_file,R.string.str_skp_file);
                    }
                    else if (imagePaths.get(position).contains(".obj")) {
                        simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatView(simpleHolder,R.drawable.ic_obj,R.string.str_obj_file);
                    }
                    else if (imagePaths.get(position).contains(".ifc")) {
                        simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatView(simpleHolder,R.drawable.ic_ifc,R.string.str_ifc_file);
                    }
                    else if (imagePaths.get(position).contains(".cad")) {
                        // The cad format reuses the dwg drawable but has its own label.
                        simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatView(simpleHolder,R.drawable.ic_dwg_file,R.string.str_cad_file);
                    }
                    else if (imagePaths.get(position).contains(".fbx")) {
                        simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatView(simpleHolder,R.drawable.ic_fbx,R.string.str_fbx_file);
                    }
                    else if (imagePaths.get(position).contains(".stl")) {
                        simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatView(simpleHolder,R.drawable.ic_stl,R.string.str_stl_file);
                    }
                    else if ((imagePaths.get(position).contains(".jpg") || imagePaths.get(position).contains(".jpeg") || imagePaths.get(position).contains(".png"))) {
                        // Image files show the picture itself, so the format label is hidden. The
                        // file path is loaded into attachImage, with an animated placeholder while
                        // loading and a fallback drawable if the load fails.
                        simpleHolder.formatLayout.setVisibility(View.GONE);
                        try {
                            Glide.with(context)
                                    .load(imagePaths.get(position))
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .into(simpleHolder.attachImage);
                        } catch (Exception e) {
                            // This runs only if building the request throws right away. Failures
                            // during the asynchronous load are handled by error() above.
                            Glide.with(context)
                                    .load(R.drawable.no_image_placeholder)
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .into(simpleHolder.attachImage);
                        }
                    }
                }
                else {
                    // Paths without a known extension, such as content URIs, are resolved by MIME
                    // type. The ContentResolver gives the MIME type and MimeTypeMap turns it into
                    // an extension; for example, application/pdf becomes pdf, which then picks the
                    // PDF icon below.
                    Uri uri = Uri.parse(imagePaths.get(position));
                    ContentResolver contentResolver = context.getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String type = mime.getExtensionFromMimeType(contentResolver.getType(uri));
                    // When the MIME type has no known extension, nothing further is bound for this
                    // row.
                    if (type != null) {
                        // Uses the same order and the same icon and label pairs as the extension
                        // checks above, but matches the bare extension without a dot.
                        if (type.contains("pdf")) {
                            simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatView(simpleHolder,R.drawable.ic_pdf_plan,R.string.str_pdf_file);
                        }
                        else if (type.contains("dwg")) {
                            simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatView(simpleHolder,R.drawable.ic_dwg_file,R.string.str_dwg_file);
                        }
                        else if (type.contains("dxf")) {
                            simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatView(simpleHolder,R.drawable.ic_dxf_file,R.string.str_dxf_file);
                        }
                        else if (type.contains("zip")) {
                            simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatView(simpleHolder,R.drawable.ic_zip_file,R.string.str_zip_file);
                        }
                        else if (type.contains("3ds")) {
                            simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatView(simpleHolder,R.drawable.ic_threeds_file,R.string.str_threeds_file);
                        }
                        else if (type.contains("skp")) {
                            simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatView(simpleHolder,R.drawable.ic_skp_file,R.string.str_skp_file);
                        }
                        else if (type.contains("obj")) {
                            simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatView(simpleHolder,R.drawable.ic_obj,R.string.str_obj_file);
                        }
                        else if (type.contains("ifc")) {
                            simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatView(simpleHolder,R.drawable.ic_ifc,R.string.str_ifc_file);
                        }
                        else if (type.contains("cad")) {
                            simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatView(simpleHolder,R.drawable.ic_dwg_file,R.string.str_cad_file);
                        }
                        else if (type.contains("fbx")) {
                            simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatView(simpleHolder,R.drawable.ic_fbx,R.string.str_fbx_file);
                        }
                        else if (type.contains("stl")) {
                            simpleHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatView(simpleHolder,R.drawable.ic_stl,R.string.str_stl_file);
                        }
                        else if (type.contains("jpg") || type.contains("jpeg") || type.contains("png")) {
                            // A jpg, jpeg or png type loads the URI string through Glide, the same
                            // way as the file path case.
                            simpleHolder.formatLayout.setVisibility(View.GONE);
                            try {
                                Glide.with(context)
                                        .load(imagePaths.get(position))
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder)
                                        .into(simpleHolder.attachImage);
                            } catch (Exception e) {
                                Glide.with(context)
                                        .load(R.drawable.no_image_placeholder)
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder)
                                        .into(simpleHolder.attachImage);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout, so viewType is not consulted.
        return inflateViewHolder(parent);
    }
}
