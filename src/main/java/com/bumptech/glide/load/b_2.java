/*
 * Generic contract over source T and result Z: one boolean method, one returning a sized
 * Resource<Z>.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

import options.Options;

public interface b_2<T, Z> {
    boolean a(T source, Options options) throws IOException;

    Resource<Z> b(T source, int width, int height, Options options) throws IOException;
}
