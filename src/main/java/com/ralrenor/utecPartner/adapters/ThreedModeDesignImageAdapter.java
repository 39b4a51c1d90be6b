/*
 * Backs a RecyclerView of attached design files that always ends with an add row. It covers more
 * file types than ThreedElevationSiteImageAdapter and labels each type by name instead of by row
 * number. The constructor appends an empty string to the caller's path list and to a key list, and
 * the last position is drawn as the add button. For every other row, onBindViewHolder first clears
 * any earlier image and hides the format label. It then either picks a per-type icon and label
 * through bindFormat or loads a jpg, jpeg or png with Glide. Paths are classified by substring,
 * and paths with no known extension are resolved through their content URI's MIME type. Clicks on
 * the row or its buttons go to the shared listener with the layout position and an action code.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

public class ThreedModeDesignImageAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's own list object, not a copy. It ends with an empty entry after
     * construction, so its size is the item count and its last index is the add row.
     */
    public final ArrayList<String> imagePaths;
    /**
     * May be null, in which case onClick ignores every tap.
     */
    public final RecyclerViewClickListener clickListener;
    public final Context context;

    /**
     * Both lists are changed in place: each gains exactly one trailing empty string per
     * construction.
     */
    public ThreedModeDesignImageAdapter(Context context, ArrayList<String> imagePaths,
                                        RecyclerViewClickListener clickListener,
                                        ArrayList<String> imgUrlKeyPath) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.clickListener = clickListener;
        imagePaths.add("");
        // imgUrlKeyPath is not kept by the adapter. It only receives the matching empty entry, so
        // its length keeps pace with imagePaths.
        imgUrlKeyPath.add("");
    }

    @Override
    public int getItemCount() {
        // The count includes the add row, so an adapter built over an empty list still shows one
        // item.
        return imagePaths.size();
    }

    /**
     * One-argument helper used by onCreateViewHolder. Every row inflates the same layout, and
     * onBindViewHolder decides which children are visible.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.new_row_attach_imageview, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * The label is only the type's string resource, with no row number, so every pdf row reads the
     * same str_pdf_file text. The icon resource also serves as the placeholder and error image, so
     * a failed load still shows the icon.
     */
    public final void bindFormat(ViewHolder viewHolder, int formatIcon, int textRes) {
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                .load(formatIcon)
                .placeholder(formatIcon))
                .error(formatIcon))
                .into(viewHolder.formatIcon);

        viewHolder.formatText.setText(textRes);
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
                // Add reports ATTACH_IMAGE, attach and delete share CLEAR_IMAGE, and a tap
                // elsewhere on the row reports
                // -1. Attach and delete are distinguished only by v's id.
                if (id == R.id.add_image) {
                    actionType = ClickAction.ATTACH_IMAGE;
                } else if (id == R.id.attach_image || id == R.id.delete_image) {
                    actionType = ClickAction.CLEAR_IMAGE;
                }

                // getLayoutPosition is the row's index in the current layout, so the last index
                // identifies the add row. The listener maps this index back into imagePaths.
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
        // The last index holds the constructor's empty entry and gets only the add button. With
        // imagePaths ["model.obj", ""], position 1 is the add row and position 0 shows the obj
        // icon.
        if (position == imagePaths.size() - 1) {
            viewHolder.addImage.setVisibility(View.VISIBLE);
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.attachImage.setVisibility(View.GONE);
            viewHolder.formatLayout.setVisibility(View.GONE);
        } else {
            viewHolder.addImage.setVisibility(View.GONE);
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
            viewHolder.attachImage.setVisibility(View.VISIBLE);
            // Cancels any Glide request still pending on this recycled view, so a late result from
            // an earlier row cannot land here.
            com.bumptech.glide.Glide.with(context).clear(viewHolder.attachImage);
            // Hiding the label first means that branches which load an image, or match nothing, do
            // not inherit a label from a recycled row. Branches that bind an icon turn it back on.
            viewHolder.formatLayout.setVisibility(View.GONE);

            // A null entry leaves the thumbnail and delete button visible but empty.
            if (imagePaths.get(position) != null) {
                // Matching looks for the substring anywhere in the path, and the branch order
                // below settles overlaps. "model.obj.zip" shows the zip icon because zip is tested
                // before obj, and "a.pdf" wins over everything because pdf is tested first.
                if (imagePaths.get(position).contains(".pdf") || imagePaths.get(position).contains(".jpg") || imagePaths.get(position).contains(".jpeg") || imagePaths.get(position).contains(".png") || imagePaths.get(position).contains(".dwg") || imagePaths.get(position).contains(".dxf") || imagePaths.get(position).contains(".zip") || imagePaths.get(position).contains(".3ds") || imagePaths.get(position).contains(".skp") || imagePaths.get(position).contains(".obj") || imagePaths.get(position).contains(".ifc") || imagePaths.get(position).contains(".cad") || imagePaths.get(position).contains(".fbx") || imagePaths.get(position).contains(".stl")
                ) {
                    if (imagePaths.get(position).contains(".pdf")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_pdf_plan, R.string.str_pdf_file);
                    } else if (imagePaths.get(position).contains(".dwg")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_dwg_file, R.string.str_dwg_file);
                    } else if (imagePaths.get(position).contains(".dxf")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_dxf_file, R.string.str_dxf_file);
                    } else if (imagePaths.get(position).contains(".zip")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_zip_file, R.string.str_zip_file);
                    } else if (imagePaths.get(position).contains(".3ds")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_threeds_file, R.string.str_threeds_file);
                    } else if (imagePaths.get(position).contains(".skp")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_skp_file, R.string.str_skp_file);
                    } else if (imagePaths.get(position).contains(".obj")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_obj, R.string.str_obj_file);
                    } else if (imagePaths.get(position).contains(".ifc")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_ifc, R.string.str_ifc_file);
                    } else if (imagePaths.get(position).contains(".cad")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        // .cad reuses the dwg icon but keeps its own label text.
                        bindFormat(viewHolder, R.drawable.ic_dwg_file, R.string.str_cad_file);
                    } else if (imagePaths.get(position).contains(".fbx")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_fbx, R.string.str_fbx_file);
                    } else if (imagePaths.get(position).contains(".stl")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormat(viewHolder, R.drawable.ic_stl, R.string.str_stl_file);
                    } else if (imagePaths.get(position).contains(".jpg") || imagePaths.get(position).contains(".jpeg") || imagePaths.get(position).contains(".png")) {
                        viewHolder.formatLayout.setVisibility(View.GONE);

                        // The outer check guarantees one of the listed extensions, so only .jpg,
                        // .jpeg and .png reach this branch. The image loads uncropped, with a
                        // spinner as placeholder and the no-image drawable on load failure. The
                        // catch covers exceptions thrown while the request is being started, and
                        // shows the no-image drawable instead.
                        try {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(imagePaths.get(position))
                                    .placeholder(R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder))
                                    .into(viewHolder.attachImage);
                        } catch (Exception e) {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(R.drawable.no_image_placeholder)
                                    .placeholder(R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder))
                                    .into(viewHolder.attachImage);
                        }
                    }
                } else {
                    // A path with none of the listed extensions is treated as a URI. The
                    // ContentResolver reports its MIME type and MimeTypeMap turns it into an
                    // extension, so a content URI of type application/pdf gives "pdf" and takes
                    // the pdf branch below.
                    Uri uri = Uri.parse(imagePaths.get(position));
                    ContentResolver cr = context.getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String type = mime.getExtensionFromMimeType(cr.getType(uri));
                    // If no extension can be resolved, the row stays blank with the label hidden.
                    if (type != null) {
                        if (type.contains("pdf")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_pdf_plan, R.string.str_pdf_file);
                        } else if (type.contains("dwg")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_dwg_file, R.string.str_dwg_file);
                        } else if (type.contains("dxf")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_dxf_file, R.string.str_dxf_file);
                        } else if (type.contains("zip")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_zip_file, R.string.str_zip_file);
                        } else if (type.contains("3ds")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_threeds_file, R.string.str_threeds_file);
                        } else if (type.contains("skp")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_skp_file, R.string.str_skp_file);
                        } else if (type.contains("obj")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_obj, R.string.str_obj_file);
                        } else if (type.contains("ifc")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_ifc, R.string.str_ifc_file);
                        } else if (type.contains("cad")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            // A resolved "cad" type reuses the dwg icon, as in the extension
                            // branch above.
                            bindFormat(viewHolder, R.drawable.ic_dwg_file, R.string.str_cad_file);
                        } else if (type.contains("fbx")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_fbx, R.string.str_fbx_file);
                        } else if (type.contains("stl")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormat(viewHolder, R.drawable.ic_stl, R.string.str_stl_file);
                        } else if (type.contains("jpg") || type.contains("jpeg") || type.contains("png")) {
                            // A thumbnail loads only for jpg, jpeg or png, and the request uses
                            // the original path string rather than the parsed Uri. Any other
                            // resolved type, gif for example, leaves the row blank with the label
                            // hidden.
                            try {
                                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(imagePaths.get(position))
                                        .placeholder(R.drawable.progress_animation_small))
                                        .error(R.drawable.no_image_placeholder))
                                        .into(viewHolder.attachImage);
                            } catch (Exception e) {
                                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(R.drawable.no_image_placeholder)
                                        .placeholder(R.drawable.progress_animation_small))
                                        .error(R.drawable.no_image_placeholder))
                                        .into(viewHolder.attachImage);
                            }
                        }

                    }
                }
            }
        }

    }

}
