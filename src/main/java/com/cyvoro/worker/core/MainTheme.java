/*
 * Entry point whose main method accepts command-line arguments and performs no work.
 */
package com.cyvoro.worker.core;

public class MainTheme {

  public static void main(String[] args) {
  }
}
