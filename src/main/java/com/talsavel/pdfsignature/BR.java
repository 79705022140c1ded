/*
 * Integer constants naming the data-binding variables, with _all as zero.
 */
package com.talsavel.pdfsignature;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int model = 2;
}
