package com.welvatec.hiteshinsurance;

/**
 * A lookup table to find the ids for name based identifiers.
 */
public class BR {
  /**
   * Id 0 is _all, the only bindable id this table holds.
   */
  public static final int _all = 0;
}
