/*
 * Drives a ProgressBar from a WebView's load progress. A report below 100 animates the bar from
 * its current value to the new one over 300 ms. The first report of 100 or more sets the bar and
 * starts a 1.5 s fade that also fills it to 100. When the fade ends, the bar is reset to 0 and
 * hidden. The isAnimStart flag is shared between onProgressChanged and the fade's end listener, so
 * further reports of 100 during the fade go to the progress animation rather than starting a
 * second fade.
 */
package com.obdator.autozierp.widget;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

public class ProgressWebChromeClient extends WebChromeClient {
    /**
     * Bar value read at the start of each callback and used as the start value of the next
     * progress animation.
     */
    private int currentProgress;
    private ProgressBar progressView;
    /**
     * True from the first report of 100 or more until the fade's end listener clears it.
     */
    private boolean isAnimStart = false;

    public ProgressWebChromeClient(ProgressBar progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Read before branching, so a new progress animation starts from wherever the bar is, even
        // partway through an earlier 300 ms animation.
        currentProgress = progressView.getProgress();
        if (newProgress >= 100 && !isAnimStart) {
            isAnimStart = true;
            progressView.setProgress(newProgress);
            // Passes the bar's own value after setting rather than newProgress, so the fade starts
            // from what the bar actually holds.
            startDismissAnimation(progressView.getProgress());
        } else {
            startProgressAnimation(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    private void startProgressAnimation(int newProgress) {
        // Animates the bar's "progress" property by calling setProgress with values between the
        // two ints.
        ObjectAnimator animator = ObjectAnimator.ofInt(progressView, "progress", currentProgress, newProgress);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void startDismissAnimation(final int progress) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(progressView, "alpha", 1.0f, 0.0f);
        anim.setDuration(1500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float fraction = animation.getAnimatedFraction();
                // Fills the remaining distance to 100 in step with the fade, e.g. starting at 80
                // with fraction 0.5 gives 80 + (int)(20 * 0.5) = 90; a start of 100 stays at 100
                // throughout.
                Integer newIntValue = progress + (int) ((100 - progress) * fraction);
                progressView.setProgress(newIntValue);
            }

        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after the fade completes, leaving the bar empty and removed from layout.
                progressView.setProgress(0);
                progressView.setVisibility(View.GONE);
                isAnimStart = false;
            }
        });
        anim.start();
    }
}
