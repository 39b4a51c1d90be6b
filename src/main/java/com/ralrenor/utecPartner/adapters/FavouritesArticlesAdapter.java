/*
 * Shows favourite articles, which are stored as UBSStores records, in a list. For each row it
 * binds the title, description, like and view counts with singular or plural words, and the first
 * solution tag. It also binds an expert name and job taken from the tag list, the subtitle, and a
 * preview image loaded through Glide. Row and bookmark taps go to listener objects built from this
 * adapter and the bound position. The whole bind runs inside one try block, so a failure partway
 * leaves later fields as they were.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.FavouriteArticlesActivity;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.UBSStores;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class FavouritesArticlesAdapter extends RecyclerView.Adapter {

    /**
     * Static holder that only looks up and keeps the row's child views. It has no behaviour of its
     * own.
     */
    public static class programmingViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;
        public final TextView subtitle;
        public final TextView expertName;
        public final TextView job;
        public final ImageView houseImage;
        public final ImageView bookmarkImage;
        public  final TextView articleTypeText;
        public final TextView likesCount;
        public final TextView viewsCount;
        public final RelativeLayout layout;


        public programmingViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.text);
            layout = view.findViewById(R.id.linLayout);
            subtitle=view.findViewById(R.id.date);
            expertName=view.findViewById(R.id.expert_name);
            job=view.findViewById(R.id.job);
            houseImage=view.findViewById(R.id.house);
            bookmarkImage=view.findViewById(R.id.bookmark_iv);
            likesCount=view.findViewById(R.id.likes_count);
            viewsCount=view.findViewById(R.id.views_count);
            articleTypeText=view.findViewById(R.id.article_type_text);
        }
    }

    /**
     * Read by getItemCount and indexed by position in onBindViewHolder.
     */
    public final List<UBSStores> articles;
    public final RecyclerViewClickListener clickListener;
    public final Context context;
    public FavouriteArticlesActivity activity;

    public FavouritesArticlesAdapter(List<UBSStores> subsidy, RecyclerViewClickListener RecyclerViewClickListener, Context context){
        this.articles = subsidy;
        this.clickListener = RecyclerViewClickListener;
        this.context = context;
        SimpleDateFormat sdf =
                new SimpleDateFormat("d MMM yyyy",
                        Locale.ENGLISH);
        this.activity = activity;

    }

    public int selectedPosition = -1;
    public int lastPosition = 0;

    public final String logTag = FavouritesArticlesAdapter.class.getSimpleName();

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public programmingViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.items_favourites_articles, parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int poistion) {

        programmingViewHolder holder1= (programmingViewHolder) holder;

        UBSStores article = articles.get(poistion);


        try{

            // Missing titles and subtitles are cleared rather than skipped, so a recycled holder
            // does not show the previous article's text.
            if(article.getTitle() != null && !article.getTitle().isEmpty()){

                holder1.title.setText(article.getTitle());

            }else{

                holder1.title.setText("");
            }

            if(article.getDescription() != null && !article.getDescription().isEmpty()){

                // Visibility is set on both branches, because a GONE view on a recycled holder
                // would otherwise stay hidden.
                holder1.description.setVisibility(View.VISIBLE);
                holder1.description.setText(article.getDescription());

            }else{

                holder1.description.setVisibility(View.GONE);
            }

            // The count is boxed and checked for null before unboxing. A null count shows "0" with
            // the plural word.
            if(article.getLikeCount() != null){
                int intCount= article.getLikeCount();
                // Only exactly 1 takes the singular string: 1 gives "1 " plus the like string,
                // while 0 or 5 use the likes string.
                if( intCount==1){
                    holder1.likesCount.setText(article.getLikeCount()+" "+context.getResources().getString(R.string.like));

                }else {
                    holder1.likesCount.setText(article.getLikeCount()+" "+context.getResources().getString(R.string.likes));
                }

            }else{
                holder1.likesCount.setText("0"+" "+context.getResources().getString(R.string.likes));
            }
            // View counts follow the same null and singular-or-plural rule as likes.
            if(article.getViewCount() != null){
                int intViewCount= article.getViewCount();
                if( intViewCount==1){
                    holder1.viewsCount.setText(article.getViewCount()+" "+context.getResources().getString(R.string.view));

                }else {
                    holder1.viewsCount.setText(article.getViewCount()+" "+context.getResources().getString(R.string.views));
                }

            }else{
                holder1.viewsCount.setText("0"+" "+context.getResources().getString(R.string.views));
            }

            // Only the first solution tag is shown. It is cast to CharSequence, so an element of
            // another type throws ClassCastException and ends the bind. With no tags the view is
            // hidden, and it is shown again when a row with tags is bound.
            if(article.getSolutionTag() != null && article.getSolutionTag().size()>0){

                holder1.articleTypeText.setVisibility(View.VISIBLE);

                holder1.articleTypeText.setText((CharSequence) article.getSolutionTag().get(0));


            }else{

                holder1.articleTypeText.setVisibility(View.GONE);
            }
            // The first tag is the expert name and the second is the job. With one tag the job
            // view is left untouched, and with a null or empty list neither view changes.
            if(article.getTags() != null){

                List<String> list =article.getTags();

                if(list.size()>0){

                        String expertName=list.get(0);

                        if(expertName != null && !expertName.isEmpty()){

                            holder1.expertName.setText(expertName);

                        }else{

                            holder1.expertName.setText("");
                        }

                    if(list.size()>=2) {
                        String jobType = list.get(1);
                        if (jobType != null && !jobType.isEmpty()) {

                            holder1.job.setText(jobType);

                        } else {

                            holder1.job.setText("");
                        }
                    }

                }

            }

            if(article.getSubtitle() != null  && !article.getSubtitle().isEmpty()){

                holder1.subtitle.setText(article.getSubtitle());


            }else{
                holder1.subtitle.setText("");
            }

            // With no preview URL the image view keeps whatever it showed before. Otherwise Glide
            // shows the group drawable while loading and also when loading fails.
            if(!TextUtils.isEmpty(article.getPreviewImage())){

                try {
                    com.bumptech.glide.Glide.with(context)
                            .load(article.getPreviewImage())
                            .placeholder(R.drawable.group)
                            .error(R.drawable.group).into(holder1.houseImage);
                }
                catch (Exception e){
                    // This runs only if building the Glide request throws, and it loads the group
                    // drawable directly.
                    com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.group)
                            .placeholder(R.drawable.group)
                            .error(R.drawable.group).into(holder1.houseImage);

                }

            }

            // New listener objects are made on every bind and replace the recycled holder's old
            // ones. Each captures the position this row had when it was bound.
            holder1.layout.setOnClickListener(new FavouriteItemClickListener(this,poistion));

            holder1.bookmarkImage.setOnClickListener(new FavouritesArticlesUnfavouriteClickListener(this,poistion));


        }catch (Exception e){

            e.getMessage();
        }
    }



}
