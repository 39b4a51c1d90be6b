package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.ArrayList;

public final class RequestService3DItemClickListener implements ClickableViewPager.OnItemClickListener
{
    public final RequestService3DDetailActivity activity;

    public RequestService3DItemClickListener(RequestService3DDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position)
    {
        // The clicked position is not used. Only the first service type picks the type extra; if
        // it matches none of the three, none is set. imageTypes must be non-empty.
        Intent intent = new Intent(activity, VrDesignLibraryImageListActivity.class);
        // Pass the type matching the first service type
        if (activity.imageTypes.get(0).equals(activity.getResources().getString(R.string.rough_sketch)))
        {
            intent.putExtra("type", activity.getResources().getString(R.string.rough_sketch));
        } else if (activity.imageTypes.get(0).equals(activity.getResources().getString(R.string.layout_plan)))
        {
            intent.putExtra("type", activity.getResources().getString(R.string.layout_plan));
        } else if (activity.imageTypes.get(0).equals(activity.getResources().getString(R.string.md_plan_3d)))
        {
            intent.putExtra("type", activity.getResources().getString(R.string.md_plan_3d));
        }
        intent.putExtra("flag", "add");
        // The cast requires imageUrls to be an ArrayList.
        intent.putStringArrayListExtra("List", (ArrayList<String>) activity.imageList);
        activity.startActivity(intent);
    }
}
