package com.tuyenmonkey.mkloader.d;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import com.tuyenmonkey.mkloader.c.b_2;

public class k_2 extends d_2 {

  private b_2[] h;
  private float j;
  private int i = 5;
  private int[] k = new int[] {-2, -1, 0, 1, 2};

  @Override
  public void a(Canvas canvas) {
    for (int i = 0; i < this.i; i++) {
      canvas.save();
      canvas.translate(j * 2f * k[i], 0);
      h[i].e(canvas);
      canvas.restore();
    }
  }

  @Override
  public void d() {
    h = new b_2[this.i];
    j = b / 10f - b / 100f;
    for (int i = 0; i < this.i; i++) {
      h[i] = new b_2();
      h[i].b(a);
      h[i].g(j);
      h[i].f(f.x, f.y);
    }
  }

  @Override
  public void j() {
    for (int i = 0; i < this.i; i++) {
      ValueAnimator animator = ValueAnimator.ofFloat(
          f.y,
          c / 4f,
          c * 3 / 4f,
          f.y
      );
      animator.setDuration(1000);
      animator.setStartDelay(i * 120);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      final int index = i;
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          h[index].f(f.x, (float) animation.getAnimatedValue());
          if (g != null) g.a();
        }
      });
      animator.start();
    }
  }
}
