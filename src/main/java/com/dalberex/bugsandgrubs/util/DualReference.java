/*
 * Holds two values that can be read and replaced independently, each kept in its own
 * AtomicReference so a lambda or another thread can update it.
 */
package com.dalberex.bugsandgrubs.util;

import java.util.concurrent.atomic.AtomicReference;

public class DualReference<F, S> {
  private AtomicReference<F> first;
  private AtomicReference<S> second;

  /**
   * Either argument may be null, in which case its getter returns null until set.
   */
  public DualReference(F first, S second) {
    this.first = new AtomicReference<>(first);
    this.second = new AtomicReference<>(second);
  }

  public F getFirst() {
    return first.get();
  }

  public S getSecond() {
    return second.get();
  }

  public void setFirst(F first) {
    this.first.set(first);
  }

  public void setSecond(S second) {
    this.second.set(second);
  }
}
