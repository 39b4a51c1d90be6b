/*
 * Declares writing a value of type T to a File with Options, yielding a boolean.
 */
package com.bumptech.glide.load;

import java.io.File;

public interface Encoder<T> {
  boolean encode(T resource, File file, Options options);
}
