package com.tuyenmonkey.mkloader.d;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.tuyenmonkey.mkloader.model.Arc;
import com.tuyenmonkey.mkloader.type.LoaderView;

public class j_2 extends LoaderView {

  private Arc[] h;
  private float[] j;
  private int i = 3;

  @Override
  public void initializeObjects() {
    float radius = Math.min(width, height) / 2f;
    h = new Arc[this.i];
    j = new float[this.i];
    for (int i = 0; i < this.i; i++) {
      float itemRadius = radius / 4 + i * radius / 4;
      h[i] = new Arc();
      h[i].setColor(color);
      h[i].setOval(new RectF(
          center.x - itemRadius,
          center.y - itemRadius,
          center.x + itemRadius,
          center.y + itemRadius
      ));
      h[i].setStartAngle(i * 45);
      h[i].setSweepAngle(i * 45 + 90);
      h[i].setStyle(Paint.Style.STROKE);
      h[i].setWidth(radius / 10);
    }
  }

  @Override
  public void setUpAnimation() {
    for (int i = this.i - 1; i >= 0; i--) {
      ValueAnimator animator = ValueAnimator.ofFloat(
          h[i].getStartAngle(),
          h[i].getStartAngle() + (i % 2 == 0 ? -1 : 1) * 360
      );
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.setDuration(500 * (i + 1));
      final int index = i;
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          j[index] = (float) animation.getAnimatedValue();
          if (invalidateListener != null) invalidateListener.reDraw();
        }
      });
      animator.start();
    }
  }

  @Override
  public void draw(Canvas canvas) {
    for (int i = 0; i < this.i; i++) {
      canvas.save();
      canvas.rotate(j[i], center.x, center.y);
      h[i].draw(canvas);
      canvas.restore();
    }
  }
}
