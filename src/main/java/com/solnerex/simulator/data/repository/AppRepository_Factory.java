/*
 * Supplies AppRepository objects: create() always returns the single factory held by
 * InstanceHolder, built on first use, while every get() or newInstance() call constructs a new
 * AppRepository that needs no dependencies.
 */
package com.solnerex.simulator.data.repository;

import dagger.internal.Factory;

public final class AppRepository_Factory implements Factory<AppRepository> {
  @Override
  public AppRepository get() {
    return newInstance();
  }

  public static AppRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRepository newInstance() {
    return new AppRepository();
  }

  private static final class InstanceHolder {
    private static final AppRepository_Factory INSTANCE = new AppRepository_Factory();
  }
}
