/*
 * Drives paged loading of the vendor list from scroll events on the activity's NestedScrollView.
 * It walks the view tree to find the RecyclerView, and when the user scrolls down to the bottom
 * with the last item fully visible, it asks the activity for the next page. It reads
 * layoutManager, pageCount, pageSize and vendorsRequested from the activity, and advances
 * currentPage before calling loadVendors(false).
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public final class VendorListScrollListener implements NestedScrollView.OnScrollChangeListener
{
	final public VendorSelectionActivity activity;

	public VendorListScrollListener(VendorSelectionActivity activity)
	{
		super();

		this.activity = activity;
	}

	@Override
	public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
	{
		RecyclerView recyclerView = null;
		RelativeLayout relativeLayout = null;

		// Takes the scroll view's last child, which must be a ConstraintLayout, then that layout's
		// last child; any other layout type throws ClassCastException here.
		ConstraintLayout constraintLayout = (ConstraintLayout) v.getChildAt(activity.getBinding().nestedScrollView.getChildCount() - 1);
		View view = constraintLayout.getChildAt(constraintLayout.getChildCount() - 1);

		// The list is found only when a RelativeLayout with id relative_layout is the last child
		// and a RecyclerView with id recyclerView is its last child; otherwise recyclerView stays
		// null and no page loads.
		if (view.getId() == R.id.relative_layout)
		{
			relativeLayout = (RelativeLayout) constraintLayout.getChildAt(constraintLayout.getChildCount() - 1);
			View ChildAt = relativeLayout.getChildAt(relativeLayout.getChildCount() - 1);
			if (ChildAt.getId() == R.id.recyclerView)
			{
				recyclerView = (RecyclerView) relativeLayout.getChildAt(relativeLayout.getChildCount() - 1);
			}
		}

		if (recyclerView != null)
		{
			// The list's measured height minus the scroll view's height is the largest scroll
			// offset: with 2000 px of list in an 800 px view, the check passes from scrollY 1200
			// on, and only while scrollY grows.
			View mRecyclerViewHelper = relativeLayout.getChildAt(relativeLayout.getChildCount() - 1);

			// Load the next page once the list is scrolled down to its last item
			if (scrollY >= (mRecyclerViewHelper.getMeasuredHeight() - v.getMeasuredHeight()) &&
					scrollY > oldScrollY)
			{
				// The position is zero-based, so +1 turns it into a count: with 20 items and
				// position 19 fully shown, the value 20 equals getItemCount().
				int lastVisibleItem = activity.layoutManager.findLastCompletelyVisibleItemPosition() + 1;
				// A full last page (pageCount equal to pageSize) is required, so a short page
				// stops further loads; vendorsRequested must also be false.
				if (lastVisibleItem == activity.layoutManager.getItemCount() &&
						activity.pageCount == activity.pageSize && !activity.vendorsRequested)
				{
					activity.currentPage++;
					activity.loadVendors(false);
				}
			}
		}
	}
}
