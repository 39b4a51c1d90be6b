package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.activities.AllStyleActivity;
import com.ralrenor.utecPartner.activities.ContentSearchActivity;
import com.ralrenor.utecPartner.activities.ExpertsLandingActivity;
import com.ralrenor.utecPartner.activities.FinancialServicesActivity;
import com.ralrenor.utecPartner.activities.MaterialLandingPageActivity;
import com.ralrenor.utecPartner.activities.PermissionActivity;
import com.ralrenor.utecPartner.activities.PlansLandingPageActivity;
import com.ralrenor.utecPartner.activities.VaastuLandingPageActivity;
import com.ralrenor.utecPartner.activities.WebScreenActivity;

public final class CtaLinkClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;

    public CtaLinkClickListener(ArticleVideoTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A null or empty link makes the tap do nothing.
        if (!TextUtils.isEmpty(fragment.article.getCtaLink())) {
            String ctaLink = fragment.article.getCtaLink();
            // Any one of the three markers is enough to count as a web link. For example
            // "site.com/plans" opens the web screen even though it contains "plan".
            if (!ctaLink.contains("http://") && !ctaLink.contains("https://") && !ctaLink.contains(".com")) {
                // Not a web link: pick a screen by keyword, otherwise search for the text
                if (ctaLink.toLowerCase().contains("plan")) {
                    Intent intent = new Intent(fragment.context, PlansLandingPageActivity.class);
                    fragment.context.startActivity(intent);
                } else if (ctaLink.toLowerCase().contains("style")) {
                    Intent intent = new Intent(fragment.context, AllStyleActivity.class);
                    fragment.context.startActivity(intent);
                } else if (ctaLink.toLowerCase().contains("finance")) {
                    Intent intent = new Intent(fragment.context, FinancialServicesActivity.class);
                    fragment.context.startActivity(intent);
                } else if (ctaLink.toLowerCase().contains("permission")) {
                    Intent intent = new Intent(fragment.context, PermissionActivity.class);
                    fragment.context.startActivity(intent);
                } else if (ctaLink.toLowerCase().contains("expert")) {
                    Intent intent = new Intent(fragment.context, ExpertsLandingActivity.class);
                    fragment.context.startActivity(intent);
                } else if (ctaLink.toLowerCase().contains("material")) {
                    Intent intent = new Intent(fragment.context, MaterialLandingPageActivity.class);
                    fragment.context.startActivity(intent);
                } else if (ctaLink.toLowerCase().contains("vaastu")) {
                    Intent intent = new Intent(fragment.context, VaastuLandingPageActivity.class);
                    fragment.context.startActivity(intent);
                } else {
                    // The fallback passes the full, unmodified text as searchText.
                    Intent intent = new Intent(fragment.context, ContentSearchActivity.class);
                    intent.putExtra("searchText", ctaLink);
                    fragment.context.startActivity(intent);
                }
            } else {
                // The link is passed exactly as written, so text matched only by ".com" has no
                // scheme added.
                Intent intent = new Intent(fragment.context, WebScreenActivity.class);
                intent.putExtra("link", ctaLink);
                fragment.context.startActivity(intent);
            }
        }
    }
}
