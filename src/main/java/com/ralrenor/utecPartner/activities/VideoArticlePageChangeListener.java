/*
 * Page listener for the video and article viewer. On each selection it records the current
 * position, preloads the neighbouring card in the swipe direction, and updates the title from the
 * selected topic. When a drag starts, the current page's fragment pauses playback.
 */
package com.ralrenor.utecPartner.activities;

import android.util.Log;

import com.ralrenor.utecPartner.views.CustomViewPagerNew;

public class VideoArticlePageChangeListener implements CustomViewPagerNew.OnPageChangeListener {

    public final VideoArticleViewPagerActivity activity;

    public VideoArticlePageChangeListener(final VideoArticleViewPagerActivity activity)
    {
        this.activity = activity;

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(final int position)
    {
        // Exceptions thrown during page selection are caught and logged.
        try
        {
            activity.currentPosition = position;

            // Direction is judged against activity.position, not the previous page. For example,
            // with activity.position 3, selecting page 5 loads card 6, and selecting page 2 loads
            // card 1.
            if (position > activity.position)

            {
                // The last page has no next card and page 0 has no previous one, so no load
                // happens at either end.
                if(position<activity.learnTopics.size()-1) {
                    activity.lastType=activity.learnTopics.get(position).getType();
                    activity.loadCard(position + 1, activity.lastType);
                }
            }
            else
            {
                if(position>0)
                {
                    // lastType holds the type of the selected page, and that type is also passed
                    // when loading the neighbouring card.
                    activity.lastType=activity.learnTopics.get(position).getType();
                    activity.loadCard(position - 1, activity.lastType);
                }

            }

            if(activity.learnTopics!=null)
               activity.updateTitle(activity.learnTopics.get(position).getMetadata(),activity.learnTopics.get(position).getType());

        } catch (Exception e)
        {
            Log.e("VideoArticlePageChange", "Page selection failed at position " + position, e);
        }
    }


    @Override
    public void onPageScrollStateChanged(int currentState)
    {
        switch (currentState)
        {
            // When state 1 starts, the fragment at the current page pauses its video; other states do
            // nothing.
            case 1: // Scrolling
                // currentPosition was set by the last page selection, so the page being dragged
                // away from is the one paused.
                activity.pagerAdapter.getItem(activity.currentPosition).pausePlayback();
                break;
        }
    }
}
