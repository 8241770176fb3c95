package me.jessyan.autosize;

import android.app.Application;

/**
 * Stand-in for AndroidAutoSize (not served here). The real library scales the screen density to
 * the design's size; here the density stays as the device gives it.
 */
public final class AutoSize {
  private AutoSize() {
  }

  public static void checkAndInit(Application application) {
  }
}
