package com.tuyenmonkey.mkloader.d;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import com.tuyenmonkey.mkloader.model.Circle;
import com.tuyenmonkey.mkloader.type.LoaderView;

public class k_2 extends LoaderView {

  private Circle[] h;
  private float j;
  private int i = 5;
  private int[] k = new int[] {-2, -1, 0, 1, 2};

  @Override
  public void draw(Canvas canvas) {
    for (int i = 0; i < this.i; i++) {
      canvas.save();
      canvas.translate(j * 2f * k[i], 0);
      h[i].draw(canvas);
      canvas.restore();
    }
  }

  @Override
  public void initializeObjects() {
    h = new Circle[this.i];
    j = width / 10f - width / 100f;
    for (int i = 0; i < this.i; i++) {
      h[i] = new Circle();
      h[i].setColor(color);
      h[i].setRadius(j);
      h[i].setCenter(center.x, center.y);
    }
  }

  @Override
  public void setUpAnimation() {
    for (int i = 0; i < this.i; i++) {
      ValueAnimator animator = ValueAnimator.ofFloat(
          center.y,
          height / 4f,
          height * 3 / 4f,
          center.y
      );
      animator.setDuration(1000);
      animator.setStartDelay(i * 120);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      final int index = i;
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          h[index].setCenter(center.x, (float) animation.getAnimatedValue());
          if (invalidateListener != null) invalidateListener.reDraw();
        }
      });
      animator.start();
    }
  }
}
