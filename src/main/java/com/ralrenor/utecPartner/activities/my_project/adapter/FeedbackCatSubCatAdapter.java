/*
 * Lists feedback categories, each row holding a nested list of that category's sub-categories.
 * subCategories runs in parallel with categories: the list at index i belongs to the category at
 * i. Binding a row builds a fresh vertical layout manager and FeedbackSubCatAdapter for the nested
 * list, and attaches three listener objects that get this adapter, the holder and the position.
 * selectCategory and unselectCategory set a row's whole look together: checkbox tint and state,
 * the divider, nested list and arrow visibility, and the border.
 */
package com.ralrenor.utecPartner.activities.my_project.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.Listener.RecycleViewFeedBAckClickListener;
import com.ralrenor.utecPartner.activities.my_project.pojo.FeedbackCategories;
import com.ralrenor.utecPartner.activities.my_project.pojo.FeedbackSubCategoriesItem;

import java.util.ArrayList;
import java.util.List;

public class FeedbackCatSubCatAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<FeedbackCategories> categories;
    /**
     * Must have at least as many entries as categories, or binding a row throws
     * IndexOutOfBoundsException.
     */
    public List<ArrayList<FeedbackSubCategoriesItem>> subCategories;
    /**
     * categoryListener is kept for the row listener objects, while subCategoryListener is handed
     * to every nested adapter, so all of them share it.
     */
    public RecycleViewFeedBAckClickListener categoryListener, subCategoryListener;
    /**
     * Replaced on every bind, so it refers to the adapter of the most recently bound row, not any
     * fixed category.
     */
    public FeedbackSubCatAdapter subCatAdapter;

    public FeedbackCatSubCatAdapter(Context context, ArrayList<FeedbackCategories> listOfservice,
                                    List<ArrayList<FeedbackSubCategoriesItem>> subCat, RecycleViewFeedBAckClickListener
                                            categoryListener, RecycleViewFeedBAckClickListener subCategoryListener) {
        this.context = context;
        this.categories = listOfservice;
        this.subCategories = subCat;
        this.categoryListener = categoryListener;
        this.subCategoryListener = subCategoryListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ((ViewHolder) holder).categoryName.setText(new StringBuilder("").append(categories.get(position).getCategoryName()).toString());

        final ViewHolder viewHolder = ((ViewHolder) holder);
        // The holder is kept out of the recycle pool, so each row keeps its own views and nested
        // list state instead of being reused for another category.
        viewHolder.setIsRecyclable(false);

        // A new layout manager is made on each bind because one layout manager can be attached to
        // only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        viewHolder.subCategoryRecycler.setLayoutManager(layoutManager);
        // Example: at position 2 the nested list shows subCategories.get(2), the sub-categories of
        // categories.get(2).
        subCatAdapter = new FeedbackSubCatAdapter(context, subCategories.get(position), subCategoryListener);
        viewHolder.subCategoryRecycler.setAdapter(subCatAdapter);

        viewHolder.checkBox.setOnCheckedChangeListener(new CategoryCheckedChangeListener(this, viewHolder, position));

        // A click on the row body and a click on the arrow go to different listener types, both
        // given the same holder and position.
        viewHolder.mainView.setOnClickListener(new CategoryCheckClickListener(this, viewHolder, position));

        viewHolder.arrowImage.setOnClickListener(new CategoryItemClickListener(this, viewHolder, position));


    }

    @Override
    public int getItemCount() {
        // The count comes from categories alone, which is why subCategories must not be shorter.
        return categories.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        // The layout is inflated without attaching it to the parent, because RecyclerView adds the
        // row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_category_subcategory_adapter, parent, false));
    }

    /*
     * Unselect Category.
     */
    public void unselectCategory(ViewHolder viewHolder) {
        viewHolder.checkBox.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.border_gray_color)));
        viewHolder.horizontalLine.setVisibility(View.GONE);
        viewHolder.subCategoryRecycler.setVisibility(View.GONE);
        viewHolder.arrowImage.setVisibility(View.VISIBLE);
        viewHolder.mainView.setBackground(context.getResources().getDrawable(R.drawable.gray_border));
        // Checked state is set last, so if the box was checked, the listener attached in
        // onBindViewHolder fires after the row already shows the unselected look.
        viewHolder.checkBox.setChecked(false);
    }

    /*
     * Select Category.
     */
    public void selectCategory(ViewHolder viewHolder) {

        // The tint, divider, nested list, arrow and border change together, so one row never shows
        // a mix of the two looks.
        viewHolder.checkBox.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.border_blue_color)));
        viewHolder.horizontalLine.setVisibility(View.VISIBLE);
        viewHolder.subCategoryRecycler.setVisibility(View.VISIBLE);
        viewHolder.arrowImage.setVisibility(View.GONE);
        viewHolder.mainView.setBackground(context.getResources().getDrawable(R.drawable.blue_border));
        // Set last for the same reason as in unselectCategory: a state change fires the bound
        // listener only after the look is updated.
        viewHolder.checkBox.setChecked(true);

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView categoryName;
        public CheckBox checkBox;
        public RecyclerView subCategoryRecycler;
        public View horizontalLine, mainView;
        public ImageView arrowImage;

        /**
         * Every view is looked up once here, and select and unselect reuse these references.
         */
        public ViewHolder(View view) {
            super(view);
            this.categoryName = (TextView) view.findViewById(R.id.category_name);
            this.subCategoryRecycler = (RecyclerView) view.findViewById(R.id.recyclerView_subcategory);
            this.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            this.horizontalLine = view.findViewById(R.id.horizontal_view_line);
            this.arrowImage = (ImageView) view.findViewById(R.id.downward_arrow);
            this.mainView = view.findViewById(R.id.main_view);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
