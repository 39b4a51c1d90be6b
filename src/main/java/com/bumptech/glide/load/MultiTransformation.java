/*
 * Chains several Transformations into one. transform passes each output in as the next input and
 * recycles intermediate results. The disk cache key, equals and hashCode are all built from the
 * ordered list.
 */
package com.bumptech.glide.load;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation<T> implements Transformation<T> {

  public final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(Transformation<T>... transformations) {
    // An empty argument list is rejected at construction, so transform always runs at least one
    // step.
    if (transformations.length == 0) {
      throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }
    // Arrays.asList wraps the given array without copying it, so if a caller passes an explicit
    // array and later changes it, this list changes too.
    this.transformations = Arrays.asList(transformations);
  }

  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
    Resource<T> previous = resource;

    for (Transformation<T> transformation : transformations) {
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
      // recycle() is called only on an intermediate result. It is skipped for the caller's input and for
      // an output returned unchanged, so both stay untouched.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }

    return previous;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest md) {
    // Each transformation writes into the same digest in list order, so reordering them changes
    // the key.
    for (Transformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(md);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      // List equality is order-sensitive, so the same transformations in another order are not
      // equal.
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}
