/*
 * Declares an empty class with no fields or methods.
 */
package com.cyvoro.worker.model;

public class DepoItem {
}
