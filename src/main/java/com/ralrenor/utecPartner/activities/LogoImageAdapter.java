/*
 * Shows a grid of attached logo files, with each entry's upload state drawn as overlays, plus a
 * trailing empty entry whose row is always hidden. The constructor appends that blank entry to the
 * caller's list, and onBindViewHolder recognises it by its position at the end of the list. Every
 * other row loads a thumbnail with Glide: PDFs are first rendered to a bitmap by PDFHelper, and
 * other files load from their local URI or else their upload URL. Taps on a row's delete or retry
 * icon go to the listener as an action code together with the row's layout position.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.utils.PDFHelper;

import java.util.ArrayList;

public class LogoImageAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final UploadLogoImageListener listener;
    public ArrayList<UploadFileModal> uploadFiles;
    public String sourceScreen;

    public LogoImageAdapter(Context context,ArrayList<String> imgUrls,UploadLogoImageListener mListener, ArrayList<String> imgUrlKeyPath,ArrayList<UploadFileModal> uploadFiles,String sourceScreen) {

        this.context = context;
        this.listener = mListener;
        // The list is the caller's own object, so the blank entry added below also shows up in the
        // caller's list and counts toward getItemCount.
        this.uploadFiles=uploadFiles;
        // trailing empty entry hides the last row
        uploadFiles.add(new UploadFileModal());
        this.sourceScreen=sourceScreen;

    }



    @Override
    public int getItemCount() {
       // Includes the trailing blank entry, so a list holding two real files reports three rows.
       return uploadFiles.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.row_attach_logo_imageview, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return inflateViewHolder(parent);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vholder, int position) {

        ViewHolder holder = (ViewHolder) vholder;
        // On this screen the disabled overlay is hidden. The screen name is compared ignoring
        // case.
        if(sourceScreen.equalsIgnoreCase("expertprofessionaldetails")){
            ((ViewHolder) vholder).logo_disabled_view.setVisibility(View.GONE);
        }
      // The last position is always the blank entry added in the constructor, so its card, image
      // and spinner are all hidden.
      if (position == uploadFiles.size()-1) {
            holder.attachImage.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.GONE);
          holder.progressBar.setVisibility(View.GONE);
        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.attachImage.setVisibility(View.VISIBLE);
            // Resets the alpha to full because a recycled holder may still carry the 0.5 dimming
            // from an in-progress row.
            holder.attachImage.setAlpha(1f);

          // Any exception while choosing overlays or loading the image is printed, and the row
          // keeps whatever visibility was already set.
          try {

              if (uploadFiles.get(position).getIsUploadFailed()=="true"){

                  holder.progressBar.setVisibility(View.GONE);
                  holder.retryImage.setVisibility(View.VISIBLE);
                  holder.deleteImage.setVisibility(View.VISIBLE);

              }else if (uploadFiles.get(position).getIsUploadFailed()==""){

                  holder.progressBar.setVisibility(View.VISIBLE);
                  holder.retryImage.setVisibility(View.GONE);
                  holder.deleteImage.setVisibility(View.GONE);
                  holder.attachImage.setAlpha(0.5f);

              }else if (uploadFiles.get(position).getIsUploadFailed()=="false"){

                  holder.progressBar.setVisibility(View.GONE);
                  holder.retryImage.setVisibility(View.GONE);
                  holder.deleteImage.setVisibility(View.VISIBLE);
              }


              // A PDF gets a thumbnail only when both the upload URL and the local file URI are
              // non-empty. The local URI is rendered to a bitmap, and that bitmap is what Glide
              // displays, with a placeholder on error. A PDF missing either value gets no load
              // call.
              if (!uploadFiles.get(position).getUploadURL().isEmpty() && !uploadFiles.get(position).getFileUri().isEmpty()
                      && uploadFiles.get(position).getFileExtension().toUpperCase().equalsIgnoreCase("PDF")){

                  PDFHelper pdfHelper = new PDFHelper();
                  com.bumptech.glide.Glide.with(context)
                          .asBitmap()
                          .load(pdfHelper.renderPdfToBitmap(Uri.parse(uploadFiles.get(position).getFileUri()), context))
                          .error(R.drawable.no_image_placeholder)
                          .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                          .centerCrop()
                          .into(holder.attachImage);

              }else if (!uploadFiles.get(position).getFileExtension().toUpperCase().equalsIgnoreCase("PDF")){

                  if (!uploadFiles.get(position).getFileUri().isEmpty()){

                          com.bumptech.glide.Glide.with(context)
                                  .load(uploadFiles.get(position).getFileUri())
                                  .override(740, 620)
                                  .placeholder(R.drawable.progress_animation_small)
                                  .error(R.drawable.no_image_placeholder)
                                  .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                  .centerCrop()
                                  .into(holder.attachImage);

                  }else if (!uploadFiles.get(position).getUploadURL().isEmpty()) {

                      com.bumptech.glide.Glide.with(context)
                              .load(uploadFiles.get(position).getUploadURL())
                              .override(740, 620)
                              .placeholder(R.drawable.progress_animation_small)
                              .error(R.drawable.no_image_placeholder)
                              .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                              .centerCrop()
                              .into(holder.attachImage);
                  }

              }

          }catch (Exception e){
              e.printStackTrace();
          }



      }
    }


    /**
     * Caches the row's views once per holder and acts as the click handler for the delete and
     * retry icons.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView attachImage;
        public CardView cardView;
        public ProgressBar progressBar;
        public ImageView deleteImage, retryImage,logo_disabled_view;


        public ViewHolder(View v) {
            super(v);

            attachImage=v.findViewById(R.id.attach_image);
            cardView=v.findViewById(R.id.card_view);
            progressBar=v.findViewById(R.id.progress_bar);
            deleteImage=v.findViewById(R.id.delete_image);
            retryImage=v.findViewById(R.id.retry_image);
            logo_disabled_view=v.findViewById(R.id.logo_disabled_view);


            deleteImage.setOnClickListener(this);
            retryImage.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The delete icon maps to 4, the retry icon to 3000, and any other view to -1. The
            // listener receives the code along with the holder's current layout position, so it
            // can find the matching entry in uploadFiles.
            if (listener != null) {
                int action = -1;
                if (v.getId() == R.id.delete_image) {
                    action = 4;
                } else if (v.getId() == R.id.retry_image) {
                    action = 3000;
                }
                listener.onItemAction(v, getLayoutPosition(), action);


            }
        }
    }
}
