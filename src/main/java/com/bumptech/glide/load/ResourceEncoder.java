/*
 * Extends Encoder to Resource values and adds choosing an EncodeStrategy from Options.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {

  EncodeStrategy getEncodeStrategy(Options options);
}
