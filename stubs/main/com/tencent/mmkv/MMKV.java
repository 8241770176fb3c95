package com.tencent.mmkv;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Stand-in for MMKV, which is served only as Android native code: a key-value store kept in a
 * properties file under the app's files folder, written on every change.
 */
public class MMKV {
  private static File rootDir;
  private static MMKV defaultInstance;

  private final File file;
  private final Properties values = new Properties();

  private MMKV(File file) {
    this.file = file;
    if (file.exists()) {
      try (InputStream in = new FileInputStream(file)) {
        values.load(in);
      } catch (IOException e) {
        throw new IllegalStateException("cannot read " + file, e);
      }
    }
  }

  public static String initialize(Context context) {
    rootDir = new File(context.getFilesDir(), "mmkv");
    rootDir.mkdirs();
    defaultInstance = null;
    return rootDir.getAbsolutePath();
  }

  public static synchronized MMKV defaultMMKV() {
    if (rootDir == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    if (defaultInstance == null) {
      defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
    }
    return defaultInstance;
  }

  public boolean encode(String key, String value) {
    return put(key, value);
  }

  public boolean encode(String key, boolean value) {
    return put(key, String.valueOf(value));
  }

  @Nullable
  public String decodeString(String key) {
    return values.getProperty(key);
  }

  public boolean decodeBool(String key, boolean defaultValue) {
    String value = values.getProperty(key);
    return value == null ? defaultValue : Boolean.parseBoolean(value);
  }

  /**
   * The real MMKV keeps its data in a memory-mapped file through native code, whereas this stub
   * writes a Java properties file, a format the real MMKV cannot read.
   */
  private synchronized boolean put(String key, String value) {
    values.setProperty(key, value);
    try (OutputStream out = new FileOutputStream(file)) {
      values.store(out, null);
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
