/*
 * Draws three concentric stroked arcs that each spin about the view center at their own speed and
 * direction. initializeObjects builds the arcs from the view size. setUpAnimation starts one
 * endless animator per arc, which writes that arc's angle into the shared rotates array and asks
 * for a redraw. draw reads that array, so initializeObjects must run before the other two.
 */
package com.tuyenmonkey.mkloader.type;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.tuyenmonkey.mkloader.model.Arc;

public class Whirlpool extends LoaderView {

  private Arc[] arcs;
  private float[] rotates;
  private int numberOfArc = 3;

  @Override
  public void initializeObjects() {
    float radius = Math.min(width, height) / 2f;
    arcs = new Arc[numberOfArc];
    rotates = new float[numberOfArc];
    for (int i = 0; i < numberOfArc; i++) {
      // Radii are a quarter, a half and three quarters of the half-extent: a 200 by 100 view gives
      // radius 50, so arcs of 12.5, 25 and 37.5 with a stroke of 5.
      float itemRadius = radius / 4 + i * radius / 4;
      arcs[i] = new Arc();
      arcs[i].setColor(color);
      arcs[i].setOval(new RectF(
          center.x - itemRadius,
          center.y - itemRadius,
          center.x + itemRadius,
          center.y + itemRadius
      ));
      arcs[i].setStartAngle(i * 45);
      arcs[i].setSweepAngle(i * 45 + 90);
      arcs[i].setStyle(Paint.Style.STROKE);
      arcs[i].setWidth(radius / 10);
    }
  }

  @Override
  public void setUpAnimation() {
    for (int i = numberOfArc - 1; i >= 0; i--) {
      ValueAnimator animator = ValueAnimator.ofFloat(
          arcs[i].getStartAngle(),
          arcs[i].getStartAngle() + (i % 2 == 0 ? -1 : 1) * 360
      );
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.setDuration(500 * (i + 1));
      final int index = i;
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          rotates[index] = (float) animation.getAnimatedValue();
          if (invalidateListener != null) invalidateListener.reDraw();
        }
      });
      animator.start();
    }
  }

  @Override
  public void draw(Canvas canvas) {
    for (int i = 0; i < numberOfArc; i++) {
      canvas.save();
      // save and restore keep each arc's rotation from adding onto the next arc's.
      canvas.rotate(rotates[i], center.x, center.y);
      arcs[i].draw(canvas);
      canvas.restore();
    }
  }
}
