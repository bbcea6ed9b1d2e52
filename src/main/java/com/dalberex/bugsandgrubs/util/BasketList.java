/*
 * ArrayList subclass whose place method appends an element and returns this same list, so calls
 * can chain.
 */
package com.dalberex.bugsandgrubs.util;

import java.util.ArrayList;

public class BasketList<T> extends ArrayList<T> {
  private static final long serialVersionUID = -6051042295093820820L;

  public BasketList<T> place(T type) {
    this.add(type);
    return this;
  }
}
