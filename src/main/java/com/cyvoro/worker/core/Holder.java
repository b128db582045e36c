package com.cyvoro.worker.core;

/**
 * Supplies one value of type T through get, which takes no arguments.
 */
public interface Holder<T> {

  /** Obtain value from holder. */
  T get();
}
