/*
 * Backs a RecyclerView of attached files that always ends with an add row. The constructor appends
 * an empty string to the caller's path list and to a second key list, so the last index becomes
 * that add row. For every other row, onBindViewHolder chooses between two looks: a file-type icon
 * with a numbered label drawn through bindFormat, or a thumbnail loaded with Glide. Paths that
 * contain a known extension are matched by substring. Any other path is parsed as a URI, and its
 * MIME type is looked up through the ContentResolver. Taps go through ViewHolder.onClick to the
 * shared listener, along with the row position and an action code.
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

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

@Instrumented
public class ThreedElevationSiteImageAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's own list object, not a copy. After construction it ends with an empty
     * entry, so its size is the item count and its last index is the add row.
     */
    public final ArrayList<String> imagePaths;
    /**
     * May be null, in which case onClick ignores every tap.
     */
    public final RecyclerViewClickListener clickListener;
    public final Context context;

    /**
     * Both lists are changed in place: each gains one trailing empty string per construction.
     */
    public ThreedElevationSiteImageAdapter(Context contexts, ArrayList<String> imagePaths, RecyclerViewClickListener clickListener, ArrayList<String> imgUrlKeyPath) {
        this.imagePaths = imagePaths;
        this.clickListener = clickListener;
        this.context = contexts;
        imagePaths.add("");
        // imgUrlKeyPath is not stored. It only gets a matching empty entry, so its length keeps
        // pace with imagePaths.
        imgUrlKeyPath.add("");
    }

    @Override
    public int getItemCount() {
        // The count includes the trailing add row, so an adapter built over an empty list still
        // shows one item.
        return imagePaths.size();
    }

    /**
     * One-argument helper used by onCreateViewHolder. Every row, the add row included, inflates
     * the same layout, and onBindViewHolder toggles which children are visible.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.new_row_attach_imageview, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * The icon resource also serves as the placeholder and error image, so the icon shows even if
     * Glide's load fails. The label is the string resource followed by the number. Callers pass
     * position + 1, so row 0 reads as the label followed by 1, and row 2 as the label followed by
     * 3.
     */
    public final void bindFormat(ViewHolder viewHolder, int formatIcon, int position, int textRes) {
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                .load(formatIcon)
                .placeholder(formatIcon))
                .error(formatIcon))
                .into(viewHolder.formatIcon);

        viewHolder.formatText.setText(context.getResources().getString(textRes) + (position));
    }

    /**
     * Holds one row's views. Taps on the row body, the thumbnail, the add button and the delete
     * button all go to onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage;
        public final ImageView deleteImage, addImage;
        public final LinearLayout formatLayout;
        public final ImageView formatIcon;
        public final TextView formatText;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = (ImageView) itemView.findViewById(R.id.attach_image);
            deleteImage = (ImageView) itemView.findViewById(R.id.delete_image);
            addImage = (ImageView) itemView.findViewById(R.id.add_image);
            formatLayout = (LinearLayout) itemView.findViewById(R.id.linear_format);
            formatIcon = (ImageView) itemView.findViewById(R.id.format_iv);
            formatText = (TextView) itemView.findViewById(R.id.format_text);

            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (clickListener != null) {
                int actionType = -1;
                int id = v.getId();
                // Attach and delete both report CLEAR_IMAGE, add reports ATTACH_IMAGE, and a tap
                // elsewhere on the row reports -1. The listener can tell attach from delete only by
                // v's id.
                if (id == R.id.attach_image || id == R.id.delete_image) {
                    actionType = ClickAction.CLEAR_IMAGE;
                } else if (id == R.id.add_image) {
                    actionType = ClickAction.ATTACH_IMAGE;
                }
                // getLayoutPosition is the row's index in the current layout, so a tap reporting
                // the last index came from the add row. The listener has to map that index back
                // into imagePaths itself.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), actionType);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The last index holds the constructor's empty entry, so it shows only the add button and
        // hides the thumbnail, delete and format views. With imagePaths ["a.pdf", ""], position 1
        // is the add row and position 0 is bound as a pdf.
        if (position == imagePaths.size() - 1) {
            viewHolder.addImage.setVisibility(View.VISIBLE);
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.attachImage.setVisibility(View.GONE);
            viewHolder.formatLayout.setVisibility(View.GONE);
        } else {
            viewHolder.addImage.setVisibility(View.GONE);
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
            viewHolder.attachImage.setVisibility(View.VISIBLE);
            // Cancels any Glide request still pending on this recycled view, then blanks it.
            // Without this, a late result or the previous row's image could appear on this row.
            com.bumptech.glide.Glide.with(context).clear(viewHolder.attachImage);
            viewHolder.attachImage.setImageDrawable(null);

            // A null entry leaves the thumbnail and delete button visible but empty.
            if (imagePaths.get(position) != null) {
                // Matching looks for the substring anywhere in the path, not only at the end. The
                // order of the branches below settles overlaps: "a.pdf.zip" is shown as a pdf
                // because pdf is tested first.
                if (imagePaths.get(position).contains(".pdf") || imagePaths.get(position).contains(".jpg") || imagePaths.get(position).contains(".jpeg") || imagePaths.get(position).contains(".png") || imagePaths.get(position).contains(".dwg") || imagePaths.get(position).contains(".dxf") || imagePaths.get(position).contains(".zip") || imagePaths.get(position).contains(".3ds") || imagePaths.get(position).contains(".skp")) {
                    if (imagePaths.get(position).contains(".pdf")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_pdf_plan, position + 1, R.string.str_house_layout_plan);

                    } else if (imagePaths.get(position).contains(".dwg")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_dwg_file, position + 1, R.string.str_house_layout_plan);

                    } else if (imagePaths.get(position).contains(".dxf")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_dxf_file, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".zip")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_zip_file, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".3ds")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_threeds_file, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".skp")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_skp_file, position + 1, R.string.str_house_layout_plan);
                    } else if (!TextUtils.isEmpty(imagePaths.get(position))) {
                        // Only .jpg, .jpeg and .png paths reach this branch. The image is
                        // requested at 740 by 620 pixels and center-cropped, with a spinner as
                        // placeholder and the no-image drawable if loading fails. The catch
                        // handles exceptions thrown while the request is being started, and shows
                        // the no-image drawable instead.
                        try {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                                    .load(imagePaths.get(position)).override(740, 620))
                                    .placeholder(R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder))
                                    .centerCrop()).into(viewHolder.attachImage);
                        } catch (Exception e) {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                                    .load(R.drawable.no_image_placeholder).override(740, 620))
                                    .placeholder(R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder))
                                    .centerCrop()).into(viewHolder.attachImage);
                        }
                        // Hides a format label that a recycled row may have left visible after
                        // showing a file icon.
                        viewHolder.formatLayout.setVisibility(View.GONE);
                    }


                } else {
                    // A path with none of the listed extensions is treated as a URI. The
                    // ContentResolver reports its MIME type and MimeTypeMap turns that into an
                    // extension, so a content URI of type application/pdf yields "pdf".
                    Uri uri = Uri.parse(imagePaths.get(position));
                    ContentResolver cr = context.getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String type = mime.getExtensionFromMimeType(cr.getType(uri));
                    // If no extension can be resolved, nothing is bound and the row keeps the
                    // blank thumbnail set above.
                    if (type != null) {
                        if (type.contains("pdf")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_pdf_plan, position + 1, R.string.str_house_layout_plan);
                        } else if (type.contains("dwg")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_dwg_file, position + 1, R.string.str_house_layout_plan);;
                        } else if (type.contains("dxf")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_dxf_file, position + 1, R.string.str_house_layout_plan);;
                        } else if (type.contains("zip")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_zip_file, position + 1, R.string.str_house_layout_plan);;
                        } else if (type.contains("3ds")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_threeds_file, position + 1, R.string.str_house_layout_plan);;
                        } else if (type.contains("skp")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_skp_file, position + 1, R.string.str_house_layout_plan);;
                        } else {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                                    .load(uri).override(740, 620))
                                    .placeholder(R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder))
                                    .centerCrop()).into(viewHolder.attachImage);
                            // Any other resolved type, such as jpg or png, is loaded from the URI
                            // as a 740 by 620 center-cropped thumbnail with no type label.
                            viewHolder.formatLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }
}
