package com.tuyenmonkey.mkloader.e;

import com.tuyenmonkey.mkloader.indicator.b_2;
import com.tuyenmonkey.mkloader.indicator.c_2;
import com.tuyenmonkey.mkloader.indicator.d_2;
import com.tuyenmonkey.mkloader.indicator.e_2;
import com.tuyenmonkey.mkloader.indicator.f_2;
import com.tuyenmonkey.mkloader.indicator.g_2;
import com.tuyenmonkey.mkloader.indicator.h_2;
import com.tuyenmonkey.mkloader.indicator.i_2;
import com.tuyenmonkey.mkloader.indicator.j_2;
import com.tuyenmonkey.mkloader.indicator.k_2;
import com.tuyenmonkey.mkloader.exception.InvalidNumberOfPulseException;

public class a_2 {

  public static d_2 a(int type) {
    switch (type) {
      case 0:
        return new com.tuyenmonkey.mkloader.d.a_2();
      case 1:
        return new b_2();
      case 2:
        return new c_2();
      case 3:
        try {
          return new f_2(3);
        } catch (InvalidNumberOfPulseException e) {
          e.printStackTrace();
        }
      case 4:
        try {
          return new f_2(4);
        } catch (InvalidNumberOfPulseException e) {
          e.printStackTrace();
        }
      case 5:
        try {
          return new f_2(5);
        } catch (InvalidNumberOfPulseException e) {
          e.printStackTrace();
        }
      case 6:
        return new g_2();
      case 7:
        return new i_2();
      case 8:
        return new k_2();
      case 9:
        return new j_2();
      case 10:
        return new e_2();
      case 11:
        return new h_2();
      default:
        return new com.tuyenmonkey.mkloader.d.a_2();
    }
  }
}
