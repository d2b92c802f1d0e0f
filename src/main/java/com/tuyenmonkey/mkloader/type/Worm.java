/*
 * Draws five equal circles in a row that bob up and down in a staggered wave. initializeObjects
 * sizes them from the view width and centers them all. draw shifts each circle sideways by its
 * transformations entry. setUpAnimation gives each circle its own endless vertical animator,
 * offset by 120 ms from the one before.
 */
package com.tuyenmonkey.mkloader.type;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import com.tuyenmonkey.mkloader.model.Circle;

public class Worm extends LoaderView {

  private Circle[] circles;
  private float radius;
  private int circlesSize = 5;
  private int[] transformations = new int[] {-2, -1, 0, 1, 2};

  @Override
  public void draw(Canvas canvas) {
    for (int i = 0; i < circlesSize; i++) {
      canvas.save();
      // Offsets are whole diameters, so neighbours just touch: a width of 100 gives radius 9 and x
      // shifts of -36, -18, 0, 18 and 36.
      canvas.translate(radius * 2f * transformations[i], 0);
      circles[i].draw(canvas);
      canvas.restore();
    }
  }

  @Override
  public void initializeObjects() {
    circles = new Circle[circlesSize];
    radius = width / 10f - width / 100f;
    for (int i = 0; i < circlesSize; i++) {
      circles[i] = new Circle();
      circles[i].setColor(color);
      circles[i].setRadius(radius);
      circles[i].setCenter(center.x, center.y);
    }
  }

  @Override
  public void setUpAnimation() {
    for (int i = 0; i < circlesSize; i++) {
      ValueAnimator animator = ValueAnimator.ofFloat(
          center.y,
          height / 4f,
          height * 3 / 4f,
          center.y
      );
      animator.setDuration(1000);
      // ValueAnimator applies the start delay only once, so delays of 0 to 480 ms keep their phase
      // lag across repeats.
      animator.setStartDelay(i * 120);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      final int index = i;
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          circles[index].setCenter(center.x, (float) animation.getAnimatedValue());
          if (invalidateListener != null) invalidateListener.reDraw();
        }
      });
      animator.start();
    }
  }
}
