package com.solnerex.rxdownload;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class R {
  private R() { }
}
