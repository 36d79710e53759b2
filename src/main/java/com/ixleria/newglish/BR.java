package com.ixleria.newglish;

/**
 * Data-binding variable ids, as the build generates them. The bindings compare the other ids as
 * plain numbers, in the order of DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  /**
   * Id 0 stands for all variables; a binding refreshes everything on it.
   */
  public static final int _all = 0;
}
