/*
 * Binds the evaluation views of UserOrderEvaluateActivity into its fields by resource id and
 * clears them again on unbind. The one-argument constructor binds against the window's decor view;
 * the two-argument one binds against any given root view. unbind may run once per binding.
 */
package com.elnelin.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

/**
 * Binds the three rating bars, their score texts and the comment box of UserOrderEvaluateActivity.
 */
public class UserOrderEvaluateActivity_ViewBinding implements Unbinder {
  private UserOrderEvaluateActivity target;

  @UiThread
  public UserOrderEvaluateActivity_ViewBinding(UserOrderEvaluateActivity target) {
    // The decor view is the window's root, so every view of the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderEvaluateActivity_ViewBinding(UserOrderEvaluateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.rBReviews1 = Utils.findRequiredViewAsType(source, R.id.ratingBar_good_reviews1, "field 'rBReviews1'", RatingBar.class);
    target.tVReviewsNum1 = Utils.findRequiredViewAsType(source, R.id.tv_reviews_num1, "field 'tVReviewsNum1'", TextView.class);
    target.rBReviews2 = Utils.findRequiredViewAsType(source, R.id.ratingBar_good_reviews2, "field 'rBReviews2'", RatingBar.class);
    target.tVReviewsNum2 = Utils.findRequiredViewAsType(source, R.id.tv_reviews_num2, "field 'tVReviewsNum2'", TextView.class);
    target.rBReviews3 = Utils.findRequiredViewAsType(source, R.id.ratingBar_good_reviews3, "field 'rBReviews3'", RatingBar.class);
    target.tVReviewsNum3 = Utils.findRequiredViewAsType(source, R.id.tv_reviews_num3, "field 'tVReviewsNum3'", TextView.class);
    target.eTInfo = Utils.findRequiredViewAsType(source, R.id.et_evaluate_info, "field 'eTInfo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderEvaluateActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of clearing an
    // already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rBReviews1 = null;
    target.tVReviewsNum1 = null;
    target.rBReviews2 = null;
    target.tVReviewsNum2 = null;
    target.rBReviews3 = null;
    target.tVReviewsNum3 = null;
    target.eTInfo = null;
  }
}
