/*
 * Renders a mixed list of learning topics as PDF, article or video cards and reports their clicks
 * to one RecyclerViewClickListener. getItemViewType maps each topic's type string to a view type,
 * onCreateViewHolder inflates the matching card, and onBindViewHolder fills it from that topic's
 * metadata. Bookmark and like taps on article and video rows flip the row's own flag, redraw the
 * icon through updateBookmark or updateLike, and pass the new value to FavoriteAddHelper before
 * the listener hears of the click. Those two helpers also overwrite the adapter-wide liked and
 * bookmarked fields, so those fields hold whatever value was written last from any row.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.FavoriteAddHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.Video;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.PDFCard;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive as RecyclerView.ViewHolder and are cast
 * to the concrete holder class in onBindViewHolder.
 */
public class LearnTopicsAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and replaced by setList; adapter positions index straight into this list.
     */
    public List<LearnTopic> topics;
    public final Context context;
    /**
     * Copied into each BaseViewHolder when the holder is built, so assigning a new listener here
     * reaches only holders created afterwards.
     */
    public RecyclerViewClickListener listener;
    /**
     * Adapter-wide, not per row: updateBookmark and updateLike set them on every call, including
     * the call made while binding each video row, so they reflect the last row touched or bound.
     */
    public Boolean liked = false, bookmarked = false;

    public LearnTopicsAdapter(final Context context, List<LearnTopic> topics, final RecyclerViewClickListener listener) {
        this.context = context;
        this.topics = topics;
        this.listener = listener;
    }

    // Create new views
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // View type 17 gets the PDF card and 19 the article card; 23 and the -999 returned for
        // unknown types both fall through to the video card.
        if (viewType == 17) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_learn_pdf, parent, false);
            holder = new PdfViewHolder(view);
        } else if (viewType == 19) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_learn_article, parent, false);
            holder = new ArticleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_learn_video, parent, false);
            holder = new VideoViewHolder(view);
        }
        return holder;
    }

    // View types: 17 = PDF, 19 = article, 23 = video
    @Override
    public int getItemViewType(final int position) {
        // The switch compares strings exactly, so case matters: "PDF" does not match "pdf" and
        // maps to -999. A null type string makes the switch throw NullPointerException.
        return switch (topics.get(position).getType()) {
            case "pdf" -> 17;
            case "article" -> 19;
            case "video" -> 23;
            default -> -999;
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Branches on the topic's type string again rather than on the holder's class, so each
        // cast below holds only while this switch and getItemViewType agree; a type outside the
        // three cases leaves the inflated row as it is.
        BaseViewHolder h = (BaseViewHolder) holder;
        switch (topics.get(position).getType()) {
            case "pdf" -> {
                PdfViewHolder viewHolder = (PdfViewHolder) h;
                // Only the title is bound here; the download button's click handler was attached
                // once when the holder was created.
                PDFCard pdf = topics.get(position).getMetadata().getPdfCard();
                viewHolder.pdfTitle.setText(pdf.getPdfTitle());
            }
            case "article" -> {
                ArticleViewHolder articleHolder = (ArticleViewHolder) h;
                Article article = topics.get(position).getMetadata().getArticle();
                if (article.getTitle() != null && !TextUtils.isEmpty(article.getTitle()))
                    articleHolder.title.setText(article.getTitle());
                // The tag label shows only when a first tag exists and is non-empty. With several
                // tags, the first one equal, ignoring case, to the stored learn tag wins,
                // otherwise the first tag; e.g. tags [loans, savings] with stored tag "Savings"
                // shows SAVINGS, and with stored tag "cards" shows LOANS.
                if (article.getSolutionTag() != null && article.getSolutionTag().size() > 0 && !TextUtils.isEmpty(article.getSolutionTag().get(0))) {
                    articleHolder.solutionTagText.setVisibility(View.VISIBLE);
                    if (article.getSolutionTag().size() > 1) {
                        boolean isDone = false;
                        for (int i = 0; i < article.getSolutionTag().size(); i++) {
                            // The stored learn tag is read from SharedPreferencesHelper on each
                            // comparison; an empty stored tag never matches, so the first tag is
                            // shown.
                            if (!TextUtils.isEmpty(article.getSolutionTag().get(i)) && !TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(context).getLearnTag()) && article.getSolutionTag().get(i).equalsIgnoreCase(SharedPreferencesHelper.getOrCreateInstance(context).getLearnTag())) {
                                isDone = true;
                                articleHolder.solutionTagText.setText(article.getSolutionTag().get(i).toUpperCase());
                                break;
                            }
                        }
                        if (!isDone) {
                            articleHolder.solutionTagText.setText(article.getSolutionTag().get(0).toUpperCase());
                        }
                    } else {
                        articleHolder.solutionTagText.setText(article.getSolutionTag().get(0).toUpperCase());
                    }
                } else {
                    articleHolder.solutionTagText.setVisibility(View.GONE);
                }
                if (article.getImageUrl() != null && !article.getImageUrl().isEmpty()) {
                    try {
                        // Loaded at a fixed 1170 by 495 size and center-cropped, with an animated
                        // placeholder while loading and the no-image drawable if the load fails.
                        // If building the request itself throws, the catch starts the same request
                        // for the no-image drawable instead.
                        Glide.with(context).load(article.getImageUrl())
                                .override(1170, 495)
                                .centerCrop().placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder).into(articleHolder.image);
                    } catch (Exception ignored) {
                        Glide.with(context)
                                .load(R.drawable.no_image_placeholder)
                                .override(1170, 495)
                                .centerCrop().placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder).into(articleHolder.image);
                    }
                } else {
                    // Clearing first cancels any Glide request still pending from an earlier bind
                    // of this recycled view, so that request cannot later replace the placeholder
                    // set next.
                    Glide.with(context).clear(articleHolder.image);
                    articleHolder.image.setImageResource(R.drawable.no_image_placeholder);
                }
                if (article.getLikeCount() != null) {
                    // A count of exactly 1 takes the singular string and anything else the plural;
                    // e.g. 0 shows "0" followed by the plural word.
                    if (article.getLikeCount() == 1) {
                        articleHolder.likesCount.setText(article.getLikeCount() + " " + context.getString(R.string.like));
                    } else {
                        articleHolder.likesCount.setText(article.getLikeCount() + " " + context.getString(R.string.likes));
                    }
                }
                if (article.getViewCount() != null) {
                    if (article.getViewCount() == 1) {
                        articleHolder.viewsCount.setText(article.getViewCount() + " " + context.getString(R.string.view));
                    } else {
                        articleHolder.viewsCount.setText(article.getViewCount() + " " + context.getString(R.string.views));
                    }
                }
                // Article icons are set directly here, so binding an article does not touch the
                // adapter-wide flags or FavoriteAddHelper.
                if (article.getIsFavourite() != null && article.getIsFavourite()) {
                    articleHolder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
                } else {
                    articleHolder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_white_icon);
                }
                if (article.getIsLiked() != null && article.getIsLiked()) {
                    articleHolder.likeIcon.setImageResource(R.drawable.ic_like_filled);
                } else {
                    articleHolder.likeIcon.setImageResource(R.drawable.ic_like);
                }
                // Seeds the holder's toggle state from the model; a tap flips only this copy while
                // the Article keeps its value, so the next bind of this row redraws from the
                // model.
                articleHolder.rowBookmarked = article.getIsFavourite() != null && article.getIsFavourite();
                articleHolder.rowLiked = article.getIsLiked() != null && article.getIsLiked();
            }
            case "video" -> {
                VideoViewHolder videoHolder = (VideoViewHolder) h;
                Video vid = topics.get(position).getMetadata().getVideo();
                // When this list has exactly one name, it replaces the sorting tag as the label
                // further down.
                List<String> tagName = topics.get(position).getTopicName();
                if (vid.getName() != null && !vid.getName().isEmpty())
                    videoHolder.title.setText(vid.getName().trim());
                if (vid.getImageUrl() != null && !vid.getImageUrl().isEmpty()) {
                    try {
                        Glide.with(context).load(vid.getImageUrl())
                                .override(1170, 495).centerCrop()
                                .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder)
                                .into(videoHolder.thumbnail);
                    } catch (Exception ignored) {
                        Glide.with(context).load(R.drawable.no_image_placeholder)
                                .override(1170, 495).centerCrop()
                                .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder)
                                .into(videoHolder.thumbnail);
                    }
                } else {
                    Glide.with(context).clear(videoHolder.thumbnail);
                    videoHolder.thumbnail.setImageResource(R.drawable.no_image_placeholder);
                }
                // Unlike the article branch, this goes through updateBookmark, so each video bind
                // also writes the adapter's bookmarked field and FavoriteAddHelper's favorite
                // value.
                if (vid.getIsFavourite() != null && vid.getIsFavourite()) {
                    updateBookmark(this, true, videoHolder.bookmarkIcon);
                } else {
                    updateBookmark(this, false, videoHolder.bookmarkIcon);
                }
                videoHolder.rowBookmarked = vid.getIsFavourite() != null && vid.getIsFavourite();
                if (vid.getViewCount() != null) {
                    // The singular form uses learn_view while the plural uses the shared views
                    // string; likes below always take the plural, and a null like count blanks
                    // that text.
                    if (vid.getViewCount() == 1) {
                        videoHolder.viewsCount.setText(vid.getViewCount() + " " + context.getString(R.string.learn_view));
                    } else {
                        videoHolder.viewsCount.setText(vid.getViewCount() + " " + context.getString(R.string.views));
                    }
                }
                if (vid.getLikeCount() != null) {
                    videoHolder.likesCount.setText(vid.getLikeCount() + " " + context.getString(R.string.likes));
                } else {
                    videoHolder.likesCount.setText("");
                }
                if (vid.getIsLiked() != null && vid.getIsLiked()) {
                    videoHolder.likeIcon.setImageResource(R.drawable.ic_like_filled);
                } else {
                    videoHolder.likeIcon.setImageResource(R.drawable.ic_like);
                }
                videoHolder.rowLiked = vid.getIsLiked() != null && vid.getIsLiked();
                // Only null is checked here; an empty tag list reaches get(0), and its exception
                // hides the label through the catch below.
                if (vid.getVideoSortingTags() != null) {
                    videoHolder.videoTypeText.setVisibility(View.VISIBLE);
                    try {
                        // When the topic has exactly one name, that name is shown instead of the
                        // video's first sorting tag. Any exception here is swallowed and the label
                        // is hidden.
                        if (tagName != null && tagName.size() == 1) {
                            videoHolder.videoTypeText.setText(tagName.get(VideoViewHolder.defaultIndex).toUpperCase());
                        } else {
                            videoHolder.videoTypeText.setText(vid.getVideoSortingTags().get(VideoViewHolder.defaultIndex).toUpperCase());
                        }
                    } catch (Exception ignored) {
                        videoHolder.videoTypeText.setVisibility(View.GONE);
                    }

                } else {
                    videoHolder.videoTypeText.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts whatever list is current, so after setList the count follows the new list.
        return topics.size();
    }

    /**
     * Reports clicks on the card, play icon, bookmark icon and likes row to the adapter's listener.
     */
    public class VideoViewHolder extends BaseViewHolder implements View.OnClickListener {
        public final CardView cardView;
        public final TextView title, likesCount, viewsCount, videoTypeText;
        public final ImageView thumbnail, playIcon, bookmarkIcon, likeIcon;
        /**
         * Per-row toggle state for the bookmark and like taps, reset from the Video model on each
         * bind.
         */
        private boolean rowBookmarked, rowLiked;
        public final LinearLayout likesLayout;

        public VideoViewHolder(@NonNull View view) {
            super(view);
            cardView = view.findViewById(R.id.main_cardview);
            title = view.findViewById(R.id.title);
            playIcon = view.findViewById(R.id.play_iv);
            bookmarkIcon = view.findViewById(R.id.iv_bookmark);
            likesCount = view.findViewById(R.id.likes_count);
            thumbnail = view.findViewById(R.id.thumbnail_iv);
            videoTypeText = view.findViewById(R.id.video_type_text);
            viewsCount = view.findViewById(R.id.views_count);
            likesLayout = view.findViewById(R.id.lin_likes);
            LinearLayout viewsLayout = view.findViewById(R.id.lin_views);
            likeIcon = view.findViewById(R.id.image_view_like_video);
            ImageView viewsIcon = view.findViewById(R.id.image_view_views_video);
            // All five views share this holder as click handler; onClick maps each id to an event
            // code and throws on any other id, so every view registered here needs a case there.
            likesLayout.setOnClickListener(this);
            bookmarkIcon.setOnClickListener(this);
            likesCount.setOnClickListener(this);
            cardView.setOnClickListener(this);
            playIcon.setOnClickListener(this);
        }

        /**
         * Index of the sorting tag or topic name used as the video label.
         */
        public static final int defaultIndex = 0;

        // Event codes: LEARN_CARD_CLICK card, LEARN_VIDEO_PLAY_BUTTON_CLICK play, LEARN_FAVORITE
        // bookmark, LEARN_LIKE like
        @Override
        public void onClick(final View v) {
            if (listener != null) {
                int event;
                switch (v.getId()) {
                    case R.id.main_cardview:
                        event = ClickAction.LEARN_CARD_CLICK;
                        break;
                    case R.id.play_iv:
                        event = ClickAction.LEARN_VIDEO_PLAY_BUTTON_CLICK;
                        break;
                    case R.id.iv_bookmark:
                        event = ClickAction.LEARN_FAVORITE;
                        // The toggle reads this row's bound state, not the adapter-wide flag. It
                        // updates the icon and FavoriteAddHelper before the listener is told.
                        if (rowBookmarked) {
                            updateBookmark(LearnTopicsAdapter.this, false, bookmarkIcon);
                        } else {
                            updateBookmark(LearnTopicsAdapter.this, true, bookmarkIcon);
                        }
                        rowBookmarked = !rowBookmarked;
                        break;
                    case R.id.likes_count:
                    case R.id.lin_likes:
                        event = ClickAction.LEARN_LIKE;
                        // Both the likes count text and the likes row reach this case, so a tap on
                        // either flips rowLiked once.
                        if (rowLiked) {
                            updateLike(LearnTopicsAdapter.this, false, likeIcon);
                        } else {
                            updateLike(LearnTopicsAdapter.this, true, likeIcon);
                        }
                        rowLiked = !rowLiked;
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + v.getId());
                }
                // getLayoutPosition is the position as currently laid out, which can differ from
                // the adapter position while updates are pending.
                listener.onRecyclerItemClick(v, getLayoutPosition(), event);
            }
        }
    }

    /**
     * Handles only the bookmark icon and the likes row; the card itself is routed to a separate
     * listener in the constructor.
     */
    public class ArticleViewHolder extends BaseViewHolder implements View.OnClickListener {
        public final TextView title, likesCount, viewsCount, solutionTagText;
        public final CardView cardView;
        public final ImageView image, bookmarkIcon, likeIcon;
        private boolean rowBookmarked, rowLiked;
        public final LinearLayout likesLayout;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            cardView = itemView.findViewById(R.id.cv_article);
            image = itemView.findViewById(R.id.image);
            solutionTagText = itemView.findViewById(R.id.tv_solution_tag);
            bookmarkIcon = itemView.findViewById(R.id.iv_bookmark);
            likesCount = itemView.findViewById(R.id.likes_count);
            viewsCount = itemView.findViewById(R.id.views_count);
            likesLayout = itemView.findViewById(R.id.lin_likes);
            LinearLayout viewsLayout = itemView.findViewById(R.id.lin_views);
            likeIcon = itemView.findViewById(R.id.imgvw_like);
            ImageView viewsIcon = itemView.findViewById(R.id.imgvw_views);
            bookmarkIcon.setOnClickListener(this);
            // Unlike video rows, the likes count text is not a click target here; only the likes
            // row and the bookmark icon reach onClick.
            likesLayout.setOnClickListener(this);
            // Card taps go to a LearnTopicsItemClickListener built with this holder and its item
            // view, not to onClick below.
            cardView.setOnClickListener(new LearnTopicsItemClickListener(this, itemView));
        }

        public static final int defaultIndex = 0;

        // Event codes: LEARN_FAVORITE bookmark, LEARN_LIKE like, -1 anything else
        @Override
        public void onClick(final View v) {
            if (listener != null) {
                int event = -1;
                switch (v.getId()) {
                    case R.id.lin_likes:
                        event = ClickAction.LEARN_LIKE;
                        // Same toggle as on video rows: it flips from this row's bound state and
                        // updates FavoriteAddHelper before notifying.
                        if (rowLiked) {
                            updateLike(LearnTopicsAdapter.this, false, likeIcon);
                        } else {
                            updateLike(LearnTopicsAdapter.this, true, likeIcon);
                        }
                        rowLiked = !rowLiked;
                        break;
                    case R.id.iv_bookmark:
                        event = ClickAction.LEARN_FAVORITE;
                        if (rowBookmarked) {
                            updateBookmark(LearnTopicsAdapter.this, false, bookmarkIcon);
                        } else {
                            updateBookmark(LearnTopicsAdapter.this, true, bookmarkIcon);
                        }
                        rowBookmarked = !rowBookmarked;
                }
                // Unlike the video holder, an id without a case is not thrown on; the listener
                // still receives the click.
                listener.onRecyclerItemClick(v, getLayoutPosition(), event);
            }
        }
    }

    /**
     * Only the download button takes clicks, through LearnTopicsHolderClickListener.
     */
    public class PdfViewHolder extends BaseViewHolder {
        public final TextView pdfTitle;
        public final Button downloadButton;

        public PdfViewHolder(@NonNull View itemView) {
            super(itemView);
            pdfTitle = itemView.findViewById(R.id.tv_pdf_title);
            downloadButton = itemView.findViewById(R.id.btn_pdf_download);
            downloadButton.setOnClickListener(new LearnTopicsHolderClickListener(this));
        }
    }

    /**
     * Common base so onCreateViewHolder can return any card type. Its listener field is fixed from
     * the adapter when the holder is created, and the subclasses' onClick bodies read this
     * inherited field rather than the adapter's.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerViewClickListener listener = LearnTopicsAdapter.this.listener;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Static, so the adapter is passed in. Sets the adapter-wide bookmarked flag, draws the filled
     * or outline icon and hands the value to the FavoriteAddHelper for the adapter's context; e.g.
     * updateBookmark(a, true, icon) leaves a.bookmarked true and the filled icon shown.
     */
    public static void updateBookmark(LearnTopicsAdapter learnTopicsAdapter, boolean bookmark, ImageView bookmarkIcon) {
        learnTopicsAdapter.bookmarked = bookmark;
        if (bookmark) {
            bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
        } else {
            bookmarkIcon.setImageResource(R.drawable.ic_bookmark_white_icon);
        }
        FavoriteAddHelper.getOrCreate(learnTopicsAdapter.context).setIsFavorite(bookmark);
    }

    /**
     * Same steps for likes; the icon and FavoriteAddHelper are driven from the field just written,
     * so both match the like argument.
     */
    public static void updateLike(LearnTopicsAdapter learnTopicsAdapter, boolean like, ImageView likeIcon) {
        learnTopicsAdapter.liked = like;
        if (learnTopicsAdapter.liked) {
            likeIcon.setImageResource(R.drawable.ic_like_filled);
        } else {
            likeIcon.setImageResource(R.drawable.ic_like);
        }
        FavoriteAddHelper.getOrCreate(learnTopicsAdapter.context).setIsLike(learnTopicsAdapter.liked);
    }

    /**
     * Replaces the list reference without notifying the RecyclerView; rows change only after the
     * caller calls a notify method, and until then positions already index into the new list.
     */
    public void setList(final List<LearnTopic> newList) {
        this.topics = newList;
    }
}
