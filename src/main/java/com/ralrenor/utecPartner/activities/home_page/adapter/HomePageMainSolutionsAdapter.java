/*
 * Lists service categories, with each row showing the category's translated name and a
 * three-column grid of its services driven by a new HomePageSubSolutionsAdapter. When
 * fromCategorySelection is true, the row whose position equals categoryId is briefly highlighted:
 * its D background gets the highlight color, a task posted for 2000 ms later resets it to white,
 * and the nested adapter is told to flash its cells too. Every other row is painted white at bind
 * time, so a recycled holder drops an old highlight. The context passed to the constructor is used
 * for inflation, resources and the nested adapters.
 */
package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomePageCategoryList;
import com.ralrenor.utecPartner.databinding.HomePageMainSolutionsItemBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class HomePageMainSolutionsAdapter extends RecyclerView.Adapter {
    @NotNull
    public final Context context;
    @NotNull
    public final List<HomePageCategoryList> result;
    @NotNull
    public final String s3baseUrl;
    public final boolean fromCategorySelection;
    /**
     * Compared with the adapter position in onBindViewHolder, so it acts as a zero-based row
     * index, not a value taken from the category data.
     */
    public final int categoryId;
    @NotNull
    public Handler handler;

    public HomePageMainSolutionsAdapter(@NotNull Context context, @NotNull List<HomePageCategoryList> result, @NotNull String s3baseUrl, boolean fromCategorySelection, int categoryId) {
        this.context = context;
        this.result = result;
        this.s3baseUrl = s3baseUrl;
        this.fromCategorySelection = fromCategorySelection;
        this.categoryId = categoryId;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final boolean getFromCategorySelection() {
        return this.fromCategorySelection;
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    @Override
    public int getItemCount() {
        return this.result.size();
    }

    @NotNull
    public final List<HomePageCategoryList> getResult() {
        return this.result;
    }

    @NotNull
    public final String getS3baseUrl() {
        return this.s3baseUrl;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        boolean changeColor;
        ViewHold viewHold = (ViewHold) viewHolder;
        // For example, with fromCategorySelection true and categoryId 2, only position 2 is
        // highlighted; with fromCategorySelection false, no row is highlighted whatever categoryId
        // holds.
        if (!this.fromCategorySelection || this.categoryId != position) {
            changeColor = false;
            viewHold.getBinding().D.setBackgroundColor(this.context.getResources().getColor(R.color.white));
        } else {
            viewHold.getBinding().D.setBackgroundColor(this.context.getResources().getColor(R.color.solution_highlight));
            // new Handler() uses the calling thread's Looper; binding runs on the main thread, so
            // the reset task also runs there after 2000 ms.
            Handler handler = new Handler();
            handler.postDelayed(new HomePageMainSolutionsAdapter$onBindViewHolder$1(viewHold, this, handler), 2000L);
            changeColor = true;
        }
        viewHold.getBinding().E.setText(this.result.get(position).getService_category_translated_name());
        // A new grid manager and nested adapter are built on every bind, so the inner grid always
        // shows the current category's services and the changeColor decision made above.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 3);
        viewHold.getBinding().C.setLayoutManager(gridLayoutManager);
        viewHold.getBinding().C.setAdapter(new HomePageSubSolutionsAdapter(this.context, this.result.get(position).getServices(), this.s3baseUrl, changeColor));
        // Only the last row hides F.
        if (this.result.size() - 1 == position) {
            // For example, with 4 categories, only position 3 reaches this branch.
            viewHold.getBinding().F.setVisibility(View.GONE);
        } else {
            // Setting VISIBLE explicitly restores F on a recycled holder that last showed the
            // final row.
            viewHold.getBinding().F.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // Inflates with the adapter's own context rather than the parent's; attachToRoot is false
        // because RecyclerView attaches the view.
        HomePageMainSolutionsItemBinding homePageMainSolutionsItemBinding = (HomePageMainSolutionsItemBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.home_page_main_solutions_item, viewGroup, false, null);
        return new ViewHold(homePageMainSolutionsItemBinding);
    }

    public final void setHandler(@NotNull Handler handler) {
        this.handler = handler;
    }

    /**
     * Holds one category row's binding; the bind code and the delayed reset task reach the row's
     * views through getBinding.
     */
    public static final class ViewHold extends RecyclerView.ViewHolder {
        @NotNull
        public HomePageMainSolutionsItemBinding binding;

        public ViewHold(@NotNull HomePageMainSolutionsItemBinding homePageSubSolutionsItemBinding) {
            super(homePageSubSolutionsItemBinding.getRoot());
            this.binding = homePageSubSolutionsItemBinding;
        }

        @NotNull
        public final HomePageMainSolutionsItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@NotNull HomePageMainSolutionsItemBinding homePageMainSolutionsItemBinding) {
            this.binding = homePageMainSolutionsItemBinding;
        }
    }
}
