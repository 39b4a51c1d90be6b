/*
 * Shows certificate attachments as a grid of cards followed by one trailing add slot, and reports
 * add, delete, retry and row taps to a click listener. The constructor appends the slot entry to
 * the caller's URL, key-path and upload lists, so the adapter shares those lists with the caller
 * and changes them. Binding reads each row's upload state and file data from uploadFileModals,
 * while the row count comes from imageUrls, so the two lists must stay the same length. Each card
 * image is loaded with Glide from a local URI, a remote upload URL or a PDF rendered to a bitmap.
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
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.utils.PDFHelper;
import com.ralrenor.utecPartner.utils.UiUtil;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

@Instrumented
public class CertificateImageAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<String> imageUrls;
    public final RecyclerViewClickListener clickListener;

    /**
     * The caller's upload list: one entry per card plus the empty modal the constructor appends,
     * whose index, size - 1, marks the add slot.
     */
    public ArrayList<UploadFileModal> uploadFileModals;

    /**
     * Each construction appends one more empty entry to imageUrls, imgUrlKeyPath and
     * professionalDetailsModal, e.g. 3 URLs become 4, so building a second adapter on the same
     * lists adds a second slot entry.
     */
    public CertificateImageAdapter(Context context, ArrayList<String> imageUrls, RecyclerViewClickListener clickListener, ArrayList<String> imgUrlKeyPath, ArrayList<UploadFileModal> professionalDetailsModal) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.clickListener = clickListener;

        // Trailing empty entries reserve the "add image" slot
        this.imageUrls.add("");
        imgUrlKeyPath.add("");
        this.uploadFileModals = professionalDetailsModal;
        this.uploadFileModals.add(new UploadFileModal());


    }

    @Override
    public int getItemCount() {
        // The row count follows imageUrls but binding indexes uploadFileModals, so both need equal
        // length, counting the appended slot.
        return imageUrls.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(context).inflate(R.layout.certification_image_view_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The last modal is the add slot, where only the add icon may show. The icon shows while
        // the list holds at most 10 entries: 9 files plus the slot give 10 and keep it, and 10
        // files plus the slot give 11 and hide it.
        if (position == uploadFileModals.size() - 1) {
            if (uploadFileModals.size() <= 10) {
                holder.addImage.setVisibility(View.VISIBLE);
            } else {
                holder.addImage.setVisibility(View.GONE);
            }
            holder.deleteImage.setVisibility(View.GONE);
            holder.attachImage.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.retryImage.setVisibility(View.GONE);
        } else {
            // File rows apply the same 10-entry limit to their add icon. They then reset the card,
            // delete, retry and opacity before the upload state below adjusts them, so a recycled
            // view drops the previous row's state.
            if (uploadFileModals.size() <= 10) {
                holder.addImage.setVisibility(View.VISIBLE);
            } else {
                holder.addImage.setVisibility(View.GONE);
            }
            holder.cardView.setVisibility(View.VISIBLE);
            holder.deleteImage.setVisibility(View.GONE);
            holder.attachImage.setVisibility(View.VISIBLE);
            holder.retryImage.setVisibility(View.GONE);
            holder.attachImage.setAlpha(1.0f);
            try {
                // The upload flag picks the row state: the "true" branch shows retry and delete,
                // the empty-string branch shows the spinner and dims the image to half opacity,
                // and the "false" branch shows delete only.
                if (uploadFileModals.get(position).getIsUploadFailed() == "true") {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.retryImage.setVisibility(View.VISIBLE);
                    holder.deleteImage.setVisibility(View.VISIBLE);
                } else if (uploadFileModals.get(position).getIsUploadFailed() == "") {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.retryImage.setVisibility(View.GONE);
                    holder.deleteImage.setVisibility(View.GONE);
                    holder.attachImage.setAlpha(0.5f);
                } else if (uploadFileModals.get(position).getIsUploadFailed() == "false") {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.retryImage.setVisibility(View.GONE);
                    holder.deleteImage.setVisibility(View.VISIBLE);
                }

                // A PDF that has both an upload URL and a local URI is previewed by rendering the
                // local file to a bitmap with PDFHelper, called inline during binding, and handing
                // that bitmap to Glide.
                if (!uploadFileModals.get(position).getUploadURL().isEmpty() && !uploadFileModals.get(position).getFileUri().isEmpty() && uploadFileModals.get(position).getFileExtension().toUpperCase().equalsIgnoreCase("PDF")) {
                    PDFHelper pdfHelper = new PDFHelper();
                    Glide.with(context)
                            .asBitmap()
                            .load(pdfHelper.renderPdfToBitmap(Uri.parse(uploadFileModals.get(position).getFileUri()), context))
                            .error(R.drawable.no_image_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(holder.attachImage);

                } else {
                    // A PDF that lacks its URL or its URI matches neither branch, so its image
                    // view gets no new load.
                    if (!uploadFileModals.get(position).getFileExtension().toUpperCase().equalsIgnoreCase("PDF")) {
                        // Images prefer the local URI and fall back to the upload URL resolved
                        // through UiUtil.getImageUrl; both are decoded at 740 by 620 and
                        // center-cropped.
                        if (!uploadFileModals.get(position).getFileUri().isEmpty()) {
                            Glide.with(context)
                                    .load(uploadFileModals.get(position).getFileUri())
                                    .override(740, 620)
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .centerCrop()
                                    .into(holder.attachImage);
                        } else {
                            Glide.with(context)
                                    .load(UiUtil.getImageUrl(uploadFileModals.get(position).getUploadURL()))
                                    .override(740, 620)
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .centerCrop()
                                    .into(holder.attachImage);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while reading the modal or starting a load is printed, and the row
                // keeps the visibility already set.
                e.printStackTrace();
            }


        }
    }


    /**
     * Holds one card's views and turns taps on the row and on the add, delete and retry views into
     * listener calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView attachImage, deleteImage, retryImage, addImage;
        public CardView cardView;
        public ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = itemView.findViewById(R.id.attach_image);
            deleteImage = itemView.findViewById(R.id.delete_image);
            retryImage = itemView.findViewById(R.id.retry_image);
            addImage = itemView.findViewById(R.id.add_image);
            cardView = itemView.findViewById(R.id.card_view);
            progressBar = itemView.findViewById(R.id.progress_bar);
            itemView.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            retryImage.setOnClickListener(this);
            // Setting a null listener still marks the image clickable, so taps on the image are
            // consumed there and reach neither this onClick nor the row.
            View.OnClickListener voidonClickListener = null;
            attachImage.setOnClickListener(voidonClickListener);

        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                int id = view.getId();
                int type = -1;

                // The listener branches on these codes: ATTACH_IMAGE add, CLEAR_IMAGE delete,
                // RETRY_IMAGE retry, and -1 for a tap on the row itself.
                switch (id) {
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

                // Sends the row's position as currently laid out; add taps on the slot row carry
                // the last index.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), type);
            }

        }
    }
}
