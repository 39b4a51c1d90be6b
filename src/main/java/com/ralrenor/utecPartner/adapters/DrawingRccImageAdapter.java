/*
 * Shows attached drawing files as a list that ends in an "add" tile, backed by the caller's paths
 * list, which the constructor pads with a trailing empty entry. onBindViewHolder draws the last
 * position as the add tile. Other rows whose path contains a known document extension show a
 * file-type icon and a numbered label through showFileIcon. Other paths load as pictures with
 * Glide. A path with none of the listed extensions is treated as a URI, and its extension is
 * looked up from its content type. Taps on the tile, image, delete icon or row are relayed to the
 * listener as ClickAction codes.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

@Instrumented
public class DrawingRccImageAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * This is the caller's own list, not a copy; each construction appends one more empty entry to
     * it.
     */
    public final ArrayList<String> paths;
    public final RecyclerViewClickListener clickListener;

    /**
     * arrImgUrlKeyPath is not kept; it only receives the same trailing entry as paths.
     */
    public DrawingRccImageAdapter(Context context, ArrayList<String> paths, RecyclerViewClickListener listener, ArrayList<String> arrImgUrlKeyPath) {
        this.context = context;
        this.paths = paths;
        this.clickListener = listener;
        // trailing empty entry backs the "add" item shown last
        paths.add("");
        arrImgUrlKeyPath.add("");
    }

    @Override
    public int getItemCount() {
        // The count includes the add tile, so the number of real files is size() - 1, and an empty
        // list before construction shows only the tile.
        return this.paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.new_row_attach_imageview, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    /**
     * Loads the drawable resource icon_RId into the format icon, using the same id as placeholder
     * and error image. It then sets the label to the string resource type_RId followed directly by
     * pos.
     */
    public final void showFileIcon(ViewHolder vh, int icon_RId, int pos, int type_RId) {
        try {
            Glide.with(context)
                    .load(icon_RId)
                    .placeholder(icon_RId)
                    .error(icon_RId)
                    .into(vh.format_iv);
        } catch (Exception e) {
            Glide.with(context)
                    .load(icon_RId)
                    .placeholder(icon_RId)
                    .error(icon_RId)
                    .into(vh.format_iv);
        }

        String typeStr = context.getResources().getString(type_RId);
        // There is no separator, and callers pass position + 1, so the file at position 0 gets the
        // string followed by "1".
        vh.format_txt.setText(typeStr + pos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;


        // The last position is always the add tile, so its image, delete icon and format strip are
        // hidden.
        if (position == this.paths.size() - 1) {
            vh.add_image.setVisibility(View.VISIBLE);
            vh.delete_image.setVisibility(View.GONE);
            vh.attachImage.setVisibility(View.GONE);
            vh.linear_format.setVisibility(View.GONE);
        } else {
            vh.add_image.setVisibility(View.GONE);
            vh.delete_image.setVisibility(View.VISIBLE);
            vh.attachImage.setVisibility(View.VISIBLE);
            // Cancelling any pending Glide load and clearing the picture stops a recycled holder
            // from showing the previous file or receiving that file's late load.
            Glide.with(context).clear(vh.attachImage);
            vh.attachImage.setImageDrawable(null);

            if (this.paths.get(position) != null) {
                // contains is used rather than endsWith, so ".../scan.jpg" takes the extension
                // branch, while a URI with no such substring, such as a content URI, takes the
                // content-type branch.
                if (!paths.get(position).contains(".pdf") && !paths.get(position).contains(".jpg") && !paths.get(position).contains(".jpeg") && !paths.get(position).contains(".png") && !paths.get(position).contains(".dwg") && !paths.get(position).contains(".dxf") && !paths.get(position).contains(".zip") && !paths.get(position).contains(".3ds") && !paths.get(position).contains(".skp")) {

                    // no known extension in the path, so resolve it from the content type
                    Uri uri = Uri.parse(paths.get(position));
                    ContentResolver cr = context.getContentResolver();
                    // The resolver's content type is turned into a file extension, for example
                    // application/pdf gives "pdf"; if the type has no known extension the result
                    // is null and nothing more is drawn.
                    String mime = MimeTypeMap.getSingleton().getExtensionFromMimeType(cr.getType(uri));
                    if (mime != null) {
                        // Each case tests the resolved extension. A type matching none of them
                        // leaves the row's format views as the recycled view had them.
                        if (mime.contains("pdf")) {
                            vh.linear_format.setVisibility(View.VISIBLE);
                            showFileIcon(vh, R.drawable.ic_pdf_plan, (position + 1), R.string.str_house_layout_plan);
                        } else if (mime.contains("dwg")) {
                            vh.linear_format.setVisibility(View.VISIBLE);
                            showFileIcon(vh, R.drawable.ic_dwg_file, (position + 1), R.string.str_house_layout_plan);
                        } else if (mime.contains("dxf")) {
                            vh.linear_format.setVisibility(View.VISIBLE);
                            showFileIcon(vh, R.drawable.ic_dxf_file, (position + 1), R.string.str_house_layout_plan);
                        } else if (mime.contains("zip")) {
                            vh.linear_format.setVisibility(View.VISIBLE);
                            showFileIcon(vh, R.drawable.ic_zip_file, (position + 1), R.string.str_house_layout_plan);
                        } else if (mime.contains("3ds")) {
                            vh.linear_format.setVisibility(View.VISIBLE);
                            showFileIcon(vh, R.drawable.ic_threeds_file, (position + 1), R.string.str_house_layout_plan);
                        } else if (mime.contains("skp")) {
                            vh.linear_format.setVisibility(View.VISIBLE);
                            showFileIcon(vh, R.drawable.ic_skp_file, (position + 1), R.string.str_house_layout_plan);
                        }
                    }
                } else {
                    // Branch order decides the icon when a path contains several extensions;
                    // ".pdf" is tested first. Paths with .jpg, .jpeg or .png reach the final else
                    // and load as pictures.
                    if (this.paths.get(position).contains(".pdf")) {

                        vh.linear_format.setVisibility(View.VISIBLE);
                        showFileIcon(vh, R.drawable.ic_pdf_plan, (position + 1), R.string.str_house_layout_plan);
                    } else if (this.paths.get(position).contains(".dwg")) {
                        vh.linear_format.setVisibility(View.VISIBLE);
                        showFileIcon(vh, R.drawable.ic_dwg_file, (position + 1), R.string.str_house_layout_plan);
                    } else if (this.paths.get(position).contains(".dxf")) {
                        vh.linear_format.setVisibility(View.VISIBLE);
                        showFileIcon(vh, R.drawable.ic_dxf_file, (position + 1), R.string.str_house_layout_plan);
                    } else if (this.paths.get(position).contains(".zip")) {
                        vh.linear_format.setVisibility(View.VISIBLE);
                        showFileIcon(vh, R.drawable.ic_zip_file, (position + 1), R.string.str_house_layout_plan);
                    } else if (this.paths.get(position).contains(".3ds")) {
                        vh.linear_format.setVisibility(View.VISIBLE);
                        showFileIcon(vh, R.drawable.ic_threeds_file, (position + 1), R.string.str_house_layout_plan);
                    } else if (this.paths.get(position).contains(".skp")) {
                        vh.linear_format.setVisibility(View.VISIBLE);
                        showFileIcon(vh, R.drawable.ic_skp_file, (position + 1), R.string.str_house_layout_plan);
                    } else {
                        // An empty path loads nothing and leaves the format strip as the recycled
                        // view had it.
                        if (!TextUtils.isEmpty(this.paths.get(position))) {
                            try {
                                // The picture is requested at 740 by 620, centre-cropped, with a
                                // small progress animation while it loads and a no-image
                                // placeholder on failure.
                                Glide.with(context).
                                        load(paths.get(position))
                                        .override(740, 620)
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder)
                                        .centerCrop()
                                        .into(vh.attachImage);

                            } catch (Exception e) {
                                // If building the request throws, the no-image placeholder is
                                // loaded into the same view with the same options instead.
                                Glide.with(context).
                                        load(R.drawable.no_image_placeholder)
                                        .override(740, 620)
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder)
                                        .centerCrop()
                                        .into(vh.attachImage);
                            }
                            // Picture rows hide the format strip, which a recycled holder may
                            // still show from a document row.
                            vh.linear_format.setVisibility(View.GONE);
                        }
                    }

                }
            }
        }
    }

    /**
     * An inner class, so its click handler reaches the adapter's clickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView attachImage;
        public final ImageView delete_image;
        public final ImageView add_image;
        public final LinearLayout linear_format;
        public final ImageView format_iv;
        public final TextView format_txt;


        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = itemView.findViewById(R.id.attach_image);
            delete_image = itemView.findViewById(R.id.delete_image);
            add_image = itemView.findViewById(R.id.add_image);
            linear_format = itemView.findViewById(R.id.linear_format);
            format_iv = itemView.findViewById(R.id.format_iv);
            format_txt = itemView.findViewById(R.id.format_text);

            // The row and three of its child views all route to onClick, and v.getId() tells them
            // apart.
            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            add_image.setOnClickListener(this);
            delete_image.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {

                // Codes for the listener: ATTACH_IMAGE for add, CLEAR_IMAGE for both the image and
                // the delete icon, -1 for the row itself. Telling image from delete needs
                // v.getId(), not the code.
                final int clickIdActionImg;
                switch (v.getId()) {
                    case R.id.add_image:
                        clickIdActionImg = ClickAction.ATTACH_IMAGE;
                        break;
                    case R.id.attach_image:
                    case R.id.delete_image:
                        clickIdActionImg = ClickAction.CLEAR_IMAGE;
                        break;
                    default:
                        clickIdActionImg = -1;
                        break;
                }
                // The position reported is getLayoutPosition, so a tap on the add tile reports
                // size() - 1.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), clickIdActionImg);
            }
        }
    }
}
