/*
 * Listens to a NestedScrollView in an ArticleVideoTemplateFragment and toggles the fragment's
 * topActionLayout and buttonLayout on each scroll change.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Swaps the top action bar and the sticky action bar (the scroll indicator) as the article scrolls.
 */
public final class ArticleScrollListener implements NestedScrollView.OnScrollChangeListener
{
    public final ArticleVideoTemplateFragment articleVideoFragment;

    public ArticleScrollListener(final ArticleVideoTemplateFragment articleVideoFragment)
    {
        this.articleVideoFragment = articleVideoFragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView scrollView, int positionX, int positionY, int positionXPrevious, int positionYPrevious)
    {
        // Any vertical move, up or down, shows buttonLayout; a scroll that ends at 0 also passes
        // the next check, which undoes this.
        if (positionY - positionYPrevious != 0)
        {
            articleVideoFragment.topActionLayout.setVisibility(View.INVISIBLE);
            articleVideoFragment.buttonLayout.setVisibility(View.VISIBLE);
        }
        if (positionY == 0)
        {
            articleVideoFragment.buttonLayout.setVisibility(View.GONE);
            articleVideoFragment.topActionLayout.setVisibility(View.VISIBLE);
        }
        // hide the indicator near the end of the content
        int lastChildIndex = com.android.tools.r8.AppHelpers.getChildBottom(scrollView, -1);
        // Runs last, so it can hide buttonLayout again even after the first check showed it in the
        // same call.
        if (com.android.tools.r8.AppHelpers.computeScrollOffset(scrollView, scrollView.getHeight(), lastChildIndex) < 1000)
        {
            articleVideoFragment.buttonLayout.setVisibility(View.GONE);
        }
    }
}
