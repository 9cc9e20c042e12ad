/*
 * Builds a throwaway red dot on the activity's decor view, moves it over half a second from the
 * start view's window position to the end view's, then removes it. The Builder collects the
 * activity, size mode, both views and a listener. startAnim reads them all, so each must be set
 * before it runs. Both listener method pairs fire at the start and at the end.
 */
package com.zaltano.smartscool.k12_student.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * Flies a small dot from a start view to an end view (an item going into the basket) and tells the
 * listener when it starts and lands. The builder takes both spellings its callers use.
 */
public class AnimManager {
    public enum AnimModule {BIG_CIRCLE}

    /** Callers implement one of the two pairs. */
    public interface AnimListener {
        default void onAnimStart(AnimManager manager) {
        }

        default void onAnimEnd(AnimManager manager) {
        }

        default void onAnimationStart(AnimManager manager) {
        }

        default void onAnimationEnd(AnimManager manager) {
        }
    }

    private final Builder builder;

    private AnimManager(Builder builder) {
        this.builder = builder;
    }

    public void startAnim() {
        Activity activity = builder.activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Side in pixels: 40 for BIG_CIRCLE and 20 otherwise, including when no module was set.
        int size = builder.animModule == AnimModule.BIG_CIRCLE ? 40 : 20;
        View dot = new View(activity);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.RED);
        dot.setBackground(circle);
        // Added with no gravity, so the dot sits at the decor's top-left corner, which is the
        // window origin.
        decor.addView(dot, new FrameLayout.LayoutParams(size, size));
        int[] from = new int[2], to = new int[2];
        builder.startView.getLocationInWindow(from);
        builder.endView.getLocationInWindow(to);
        // The deltas are absolute window coordinates, which works because the dot starts at the
        // origin; for example, from (100, 800) to (600, 80) slides it from the start view's corner
        // to the end view's.
        TranslateAnimation move = new TranslateAnimation(from[0], to[0], from[1], to[1]);
        move.setDuration(500);
        move.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                builder.listener.onAnimStart(AnimManager.this);
                builder.listener.onAnimationStart(AnimManager.this);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted so the view tree is not changed inside the animation callback.
                decor.post(() -> decor.removeView(dot));
                builder.listener.onAnimEnd(AnimManager.this);
                builder.listener.onAnimationEnd(AnimManager.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        dot.startAnimation(move);
    }

    public void startAnimation() {
        startAnim();
    }

    public static class Builder {
        private Activity activity;
        private AnimModule animModule;
        private View startView;
        private View endView;
        /**
         * Starts as a no-op listener, so startAnim can call it when none is set.
         */
        private AnimListener listener = new AnimListener() {
        };

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder activity(Activity activity) {
            return setActivity(activity);
        }

        public Builder setAnimModule(AnimModule animModule) {
            this.animModule = animModule;
            return this;
        }

        public Builder animModule(AnimModule animModule) {
            return setAnimModule(animModule);
        }

        public Builder setStartView(View startView) {
            this.startView = startView;
            return this;
        }

        public Builder startView(View startView) {
            return setStartView(startView);
        }

        public Builder setEndView(View endView) {
            this.endView = endView;
            return this;
        }

        public Builder endView(View endView) {
            return setEndView(endView);
        }

        public Builder setAnimListener(AnimListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder listener(AnimListener listener) {
            return setAnimListener(listener);
        }

        /**
         * No checks are made: a missing activity or view shows up only as a failure in startAnim.
         */
        public AnimManager build() {
            return new AnimManager(this);
        }

    }
}
