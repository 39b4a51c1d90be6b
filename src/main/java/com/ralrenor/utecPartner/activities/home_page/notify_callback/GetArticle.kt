/*
 * Wraps a list of Article objects into one immutable payload value.
 */
package com.ralrenor.utecPartner.activities.home_page.notify_callback

import com.ralrenor.utecPartner.models.Article

data class GetArticle(val articles: java.util.ArrayList<Article>)
