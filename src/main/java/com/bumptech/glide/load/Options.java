/*
 * Holds Option-to-value pairs and acts as a Key: the pairs drive the disk cache digest, equality
 * and hashing.
 */
package com.bumptech.glide.load;

import java.security.MessageDigest;

public final class Options implements Key {
  public final androidx.collection.a<Option<?>, Object> values = new com.bumptech.glide.util.b<>();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // For each index below values.g, the Option comes from values.i and its value from values.m.
    // The raw cast lets the updater take an Object value.
    for (int i = 0; i < values.g; i++) {
      Option<?> option = values.i(i);
      Object value = values.m(i);

      Option.CacheKeyUpdater<Object> cacheKeyUpdater = (Option.CacheKeyUpdater<Object>) option.c;
      // option.e is filled from option.d in UTF-8 only while it is null, and later calls reuse
      // those bytes.
      if (option.e == null) {
        option.e =  option.d.getBytes(CHARSET);
      }
      byte[] keyBytes = option.e;
      cacheKeyUpdater.a(keyBytes, value, messageDigest);
    }
  }

  @SuppressWarnings("unchecked")
  public <T> T get(Option<T> option) {
    // A non-negative values.f result selects the stored value; otherwise option.b is returned.
    return values.f(option) >= 0 ? (T) values.getOrDefault(option, null) : option.b;
  }

  public void putAll(Options other) {
    values.j(other.values);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
