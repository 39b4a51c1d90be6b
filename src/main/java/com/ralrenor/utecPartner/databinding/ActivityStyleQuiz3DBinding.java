/*
 * Holds final, typed references to the views of the style quiz screen and to its two included
 * layout bindings, so callers reach them without looking views up by id. The class is abstract: a
 * subclass maps the inflated tree and passes the views to the constructor.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityStyleQuiz3DBinding extends ViewDataBinding {

  /**
   * These are bindings of included layouts, not views; their own views are reached through them.
   */
  public final AppBarBinding appBar;

  public final IncludeBottomNextPrevLayoutBinding bottomLayout;

  public final LinearLayout layoutShareStyleQuizPreference;

  public final TextView startQuiz;

  public final TextView styleQuizDescription;

  public final Switch switchShareStyle;

  public final UtecLoaderView utecLoaderView;

  public final TextView viewReport;

  /**
   * Arguments are matched by position, so views of the same type, such as the several TextViews,
   * must come in this exact order or they end up in the wrong fields.
   */
  public ActivityStyleQuiz3DBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, IncludeBottomNextPrevLayoutBinding bottomLayout, LinearLayout layoutShareStyleQuizPreference,
      TextView shareStyleQuizPreference, TextView startQuiz, TextView strPleaseShareYour, CardView styleQuizCard,
      TextView styleQuizDescription, Switch switchShareStyle, UtecLoaderView utecLoaderView, TextView viewReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.layoutShareStyleQuizPreference = layoutShareStyleQuizPreference;
    this.startQuiz = startQuiz;
    this.styleQuizDescription = styleQuizDescription;
    this.switchShareStyle = switchShareStyle;
    this.utecLoaderView = utecLoaderView;
    this.viewReport = viewReport;
  }
}
