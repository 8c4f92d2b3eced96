/*
 * A Strategy subclass with only an empty constructor, adding no behavior.
 */
package com.cloudinary.http44;

import strategy.Strategy;

public class ApiStrategy extends Strategy {
    public ApiStrategy() {
    }
}
