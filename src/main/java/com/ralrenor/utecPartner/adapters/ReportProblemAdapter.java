/*
 * Shows the files attached to a problem report as tiles, followed by a last "add" tile, and shows
 * each file's upload state with a progress bar, a retry icon or a delete icon. The constructor
 * appends an empty entry to the image-path list and to the attach-URI list, and an empty
 * UploadFileModal to uploadModels, so each list is one longer than the real attachments. The item
 * count comes from imagePaths while binding reads uploadModels, so the two lists must stay the
 * same length, with the empty entry kept last. PDFs are drawn to a bitmap by PDFHelper before
 * Glide shows them, and other files load straight from a local URI or a remote URL. Taps on the
 * add, delete and retry icons reach the listener with an action code.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.utils.PDFHelper;
import com.ralrenor.utecPartner.utils.UiUtil;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

public class ReportProblemAdapter extends RecyclerView.Adapter {
    //attach image url holder
    public ArrayList<UploadFileModal> uploadModels;
    public final Context context;
    /**
     * Its size, empty entry included, is the item count.
     */
    public final ArrayList<String> imagePaths;
    //reference of recycleview action listener
    public final RecyclerViewClickListener clickListener;

    //constructor to initalize values
    public ReportProblemAdapter(Context context, ArrayList<String> images, RecyclerViewClickListener recycleviewClickListener, ArrayList<String> imageAttachFileUri, ArrayList<UploadFileModal> reportDetailsModal) {
        this.context = context;
        this.imagePaths = images;
        this.clickListener = recycleviewClickListener;

        //add count null array item to set for display add button in recycle view
        //added count null url so that we can ignore last item for upload
        this.imagePaths.add("");
        // This list is not stored in a field; it only gets the trailing empty entry.
        imageAttachFileUri.add("");
        this.uploadModels = reportDetailsModal;
        this.uploadModels.add(new UploadFileModal());
    }

    //return count of item present in array
    @Override
    public int getItemCount() {
        // With three attachments plus the trailing entry this returns 4.
        return imagePaths.size();
    }

    //return view holder for item layout
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    //to set view values
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The last position is the trailing add tile: with three attachments, size is 4 and
        // position 3 binds as the add tile.
        if (position == uploadModels.size() - 1) {

            //make add icon enable in last postion of recycleview
            if (uploadModels.size() <= 10) {
                viewHolder.addImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.addImage.setVisibility(View.GONE);
            }
            // Every other control is hidden so that a recycled attachment tile shows nothing but
            // the add icon.
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.attachImage.setVisibility(View.GONE);
            viewHolder.cardView.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.retryImage.setVisibility(View.GONE);

        } else {

            //show add icon
            if (uploadModels.size() <= 10) {
                viewHolder.addImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.addImage.setVisibility(View.GONE);
            }

            //show delete icon
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
            viewHolder.attachImage.setVisibility(View.VISIBLE);
            viewHolder.cardView.setVisibility(View.VISIBLE);

            // Reset before the status branches because holders are recycled, and an earlier
            // uploading tile may have left retry visible or alpha at 0.5.
            viewHolder.retryImage.setVisibility(View.GONE);
            viewHolder.attachImage.setAlpha(1);
            try {
                // else display images on recycle view
                //if status is failed then display retry button
                if (uploadModels.get(position).getIsUploadFailed() == "true") {
                    viewHolder.progressBar.setVisibility(View.GONE);
                    viewHolder.retryImage.setVisibility(View.VISIBLE);
                    viewHolder.deleteImage.setVisibility(View.VISIBLE);
                }
                //if status is uploading then display progressbar
                else if (uploadModels.get(position).getIsUploadFailed() == "") {
                    viewHolder.progressBar.setVisibility(View.VISIBLE);
                    viewHolder.retryImage.setVisibility(View.GONE);
                    viewHolder.deleteImage.setVisibility(View.GONE);
                    viewHolder.attachImage.setAlpha((float) 0.5);
                }
                //if status is success then display delete button
                else if (uploadModels.get(position).getIsUploadFailed() == "false") {
                    viewHolder.progressBar.setVisibility(View.GONE);
                    viewHolder.retryImage.setVisibility(View.GONE);
                    viewHolder.deleteImage.setVisibility(View.VISIBLE);
                }

                // A PDF gets a rendered thumbnail only when both the upload URL and the local file
                // URI are non-empty; a null from any of these getters throws a
                // NullPointerException, which the catch below logs.
                if (!uploadModels.get(position).getUploadURL().isEmpty() && !uploadModels.get(position).getFileUri().isEmpty() &&
                        uploadModels.get(position).getFileExtension().toUpperCase().equalsIgnoreCase("PDF")) {
                    // The PDF is rendered during the bind call itself; Glide only displays the
                    // bitmap that results.
                    PDFHelper service = new PDFHelper();
                    Glide.with(context)
                            .asBitmap()
                            .load(service.renderPdfToBitmap(Uri.parse(uploadModels.get(position).getFileUri()), context))
                            .error(R.drawable.no_image_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(viewHolder.attachImage);

                } else if (!uploadModels.get(position).getFileExtension().toUpperCase().equalsIgnoreCase("PDF")) {

                    if (!uploadModels.get(position).getFileUri().isEmpty()) {
                        Glide.with(context)
                                .load(uploadModels.get(position).getFileUri())
                                .override(740, 620)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .centerCrop()
                                .into(viewHolder.attachImage);
                    } else {
                        Glide.with(context)
                                .load(UiUtil.getImageUrl(uploadModels.get(position).getUploadURL()))
                                .override(740, 620)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .centerCrop()
                                .into(viewHolder.attachImage);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //return view holder for item layout
    public ViewHolder createViewHolder(ViewGroup parent) {
        // Inflates with the adapter's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.certification_image_view_item, parent, false);

        return new ViewHolder(view);

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView attachImage;

        public final ImageView deleteImage;

        public final ImageView addImage;

        public CardView cardView;

        public ProgressBar progressBar;

        public ImageView retryImage;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = itemView.findViewById(R.id.attach_image);
            deleteImage = itemView.findViewById(R.id.delete_image);
            addImage = itemView.findViewById(R.id.add_image);
            cardView = itemView.findViewById(R.id.card_view);
            progressBar = itemView.findViewById(R.id.progress_bar);
            retryImage = itemView.findViewById(R.id.retry_image);

            // All five targets share one handler; onClick maps the view id to an action code.
            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            retryImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (clickListener != null) {
                // Codes the listener must match: ATTACH_IMAGE is add, CLEAR_IMAGE is delete,
                // RETRY_IMAGE is retry, and -1 is a tap on the image or the row.
                int pos = getLayoutPosition();

                int type = -1;

                switch (v.getId()) {
                    case R.id.add_image:
                        type = ClickAction.ATTACH_IMAGE;
                        break;
                    case R.id.delete_image:
                        type = ClickAction.CLEAR_IMAGE;
                        break;
                    case R.id.retry_image:
                        type = ClickAction.RETRY_IMAGE;
                        break;
                }

                clickListener.onRecyclerItemClick(v, pos, type);

            }
        }
    }
}
