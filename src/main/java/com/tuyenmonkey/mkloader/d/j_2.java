package com.tuyenmonkey.mkloader.d;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.tuyenmonkey.mkloader.c.a_2;

public class j_2 extends d_2 {

  private a_2[] h;
  private float[] j;
  private int i = 3;

  @Override
  public void d() {
    float radius = Math.min(b, c) / 2f;
    h = new a_2[this.i];
    j = new float[this.i];
    for (int i = 0; i < this.i; i++) {
      float itemRadius = radius / 4 + i * radius / 4;
      h[i] = new a_2();
      h[i].b(a);
      h[i].g(new RectF(
          f.x - itemRadius,
          f.y - itemRadius,
          f.x + itemRadius,
          f.y + itemRadius
      ));
      h[i].h(i * 45);
      h[i].i(i * 45 + 90);
      h[i].c(Paint.Style.STROKE);
      h[i].d(radius / 10);
    }
  }

  @Override
  public void j() {
    for (int i = this.i - 1; i >= 0; i--) {
      ValueAnimator animator = ValueAnimator.ofFloat(
          h[i].f(),
          h[i].f() + (i % 2 == 0 ? -1 : 1) * 360
      );
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.setDuration(500 * (i + 1));
      final int index = i;
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          j[index] = (float) animation.getAnimatedValue();
          if (g != null) g.a();
        }
      });
      animator.start();
    }
  }

  @Override
  public void a(Canvas canvas) {
    for (int i = 0; i < this.i; i++) {
      canvas.save();
      canvas.rotate(j[i], f.x, f.y);
      h[i].e(canvas);
      canvas.restore();
    }
  }
}
