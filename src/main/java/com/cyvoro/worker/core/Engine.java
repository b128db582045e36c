/*
 * Engine implements Holder of itself; its get method always returns null.
 */
package com.cyvoro.worker.core;

public class Engine implements Holder<Engine> {

  @Override
  public Engine get() {
    return null;
  }
}
