/*
 * Shows a project's images as a scrolling list with one enlarged image. onCreate takes the image
 * list and project details from intent extras, marks the first image selected, binds the list to
 * the slider adapter and loads that image with Picasso. Tapping an item calls selectImage, which
 * moves the selected flag, loads the image into the large view and refreshes the adapter. The
 * arrow buttons page the list through its LinearLayoutManager, using two flags that remember the
 * last direction pressed.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ProjectsImageGallerySlidersViewAdapter;
import com.ralrenor.utecPartner.databinding.ActivityProjectsImageGalleryBinding;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesGet;

import java.util.ArrayList;
import java.util.List;

public class ProjectsImageGalleryActivity extends BaseActivity implements View.OnClickListener {

    public ActivityProjectsImageGalleryBinding binding;

    public List<ProjectDetailsData> projectDetails;
    public ArrayList<ProjectImagesGet> imageList =new ArrayList<>();
    public ProjectsImageGallerySlidersViewAdapter adapter;

    /**
     * nextFromStart stays true until next is pressed and is set back by any prev press;
     * prevFromEnd works the same way in reverse. The first press after a change of direction
     * targets the edge item that is already visible, not the one past it.
     */
    public boolean nextFromStart = true;
    public boolean prevFromEnd = true;

    /**
     * Taps on the item container and on its image both select that image; the action argument is
     * ignored.
     */
    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int itemPosition, int action) {

            switch (view.getId()) {

                case R.id.item_container:
                case R.id.img_slider_item:
                    selectImage(itemPosition);
                    break;

                default:
                    break;
            }

        }

        public boolean onLongClick(View v, int itemPosition) {
            return false;
        }
    };

    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.prev_arrow_iv:
                // This returns -1 when no item is visible, and then prev does nothing. With items
                // 3 to 5 visible, the first prev press targets 3 and a second press targets 2.
                int previous = ((LinearLayoutManager) binding.rvImageGallery.getLayoutManager()).findFirstVisibleItemPosition();
                if (previous != -1) {
                    nextFromStart = true;
                    if (prevFromEnd) {
                        prevFromEnd = false;
                        binding.rvImageGallery.getLayoutManager().scrollToPosition(previous);
                    } else {
                        binding.rvImageGallery.getLayoutManager().scrollToPosition(previous - 1);
                    }
                }
                break;
            case R.id.next_arrow_iv:
                // With items 3 to 5 visible, the first next press targets 5 and a later press
                // targets 6. This also sets prev back to its first-press behaviour.
                int next = ((LinearLayoutManager) binding.rvImageGallery.getLayoutManager()).findLastVisibleItemPosition();
                prevFromEnd = true;
                if (nextFromStart) {
                    nextFromStart = false;
                    binding.rvImageGallery.getLayoutManager().scrollToPosition(next);
                } else {
                    binding.rvImageGallery.getLayoutManager().scrollToPosition(next + 1);
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        binding = ActivityProjectsImageGalleryBinding.inflate(layoutInflater);
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            //intent extras
            imageList = (ArrayList<ProjectImagesGet>) getIntent().getSerializableExtra("listImages");
            projectDetails = (List<ProjectDetailsData>) getIntent().getSerializableExtra("data");
            getIntent().getIntExtra("positionList", 0);
        }
        // This guard keeps get(0) from throwing when the list is empty.
        if(imageList.size() > 0) {
            imageList.get(0).setIsSelected(Boolean.TRUE);
        }
        adapter = new ProjectsImageGallerySlidersViewAdapter(this, imageList, itemClickListener, true);
        binding.rvImageGallery.setItemAnimator(new DefaultItemAnimator());
        binding.rvImageGallery.setAdapter(adapter);

        // The large view starts on the same image that was just marked selected, which keeps it in
        // step with the highlighted item.
        if (imageList.size() > 0) {
            Picasso.get().load(imageList.get(0).getImageOption())
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .into(binding.imgSelected, null);
        }

        // The arrows appear only when there are more than three images; with three or fewer, both
        // stay hidden.
        binding.nextArrowIv.setVisibility(imageList.size() > 3 ? View.VISIBLE : View.GONE);
        binding.prevArrowIv.setVisibility(imageList.size() > 3 ? View.VISIBLE : View.GONE);

        binding.backButton.setOnClickListener(this);
        binding.nextArrowIv.setOnClickListener(this);
        binding.prevArrowIv.setOnClickListener(this);
    }

    /**
     * index must be a valid position in imageList, or get throws. Every flag is cleared first, so
     * exactly one image stays selected. notifyDataSetChanged then redraws all items so the old
     * highlight is removed.
     */
    public final void selectImage(int index) {

        for (int i=0;i<imageList.size();i++){
            imageList.get(i).setIsSelected(Boolean.FALSE);
        }

        imageList.get(index).setIsSelected(Boolean.TRUE);
        Picasso.get().load(imageList.get(index).getImageOption())
                .placeholder(R.drawable.progress_animation_small)
                .error(R.drawable.no_image_placeholder)
                .into(binding.imgSelected, null);
        adapter.notifyDataSetChanged();
    }



}
