/*
 * Tallies integer counts per Item in a HashMap, treating a stored key as the same item when the
 * m_150930_ test on its m_7968_() result passes for the given item. Lambdas write through
 * AtomicReference holders because captured locals must be effectively final.
 */
package com.dalberex.bugsandgrubs.util;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.item.Item;

public class ItemCounter {
  private final HashMap<Item, Integer> items = new HashMap<>();

  public ItemCounter() {
  }

  public ItemCounter add(Item item, int count) {
    AtomicReference<Boolean> hasItem = new AtomicReference<>(false);
    AtomicReference<Item> key = new AtomicReference<>(null);
    // Find a stored entry whose default stack is the given item
    items.forEach((storedItem, counted) -> {
      if (storedItem.m_7968_().m_150930_(item)) {
        hasItem.set(true);
        key.set(storedItem);
      }
    });
    if (hasItem.get()) {
      int itemCount = this.items.get(key.get());
      this.items.remove(key.get());
      // The matched key is swapped for the new item while its count is summed, e.g. 3 stored plus
      // add of 2 leaves 5 under item.
      this.items.put(item, itemCount + count);
    } else {
      this.items.put(item, count);
    }
    return this;
  }

  public int getCount(Item item) {
    AtomicReference<Boolean> hasItem = new AtomicReference<>(false);
    AtomicReference<Item> key = new AtomicReference<>(null);
    items.forEach((storedItem, counted) -> {
      if (storedItem.m_7968_().m_150930_(item)) {
        hasItem.set(true);
        key.set(storedItem);
      }
    });

    // An item with no matching key counts as 0.
    return hasItem.get() ? this.items.get(key.get()) : 0;
  }

  public int getTotal() {
    AtomicReference<Integer> count = new AtomicReference<>(0);
    this.items.forEach((storedItem, counted) -> count.set(count.get() + counted));
    return count.get();
  }

  public boolean matches(ItemCounter counter) {
    AtomicReference<Boolean> doesMatch = new AtomicReference<>(true);
    // Only the argument's keys are checked, so extra entries in this counter do not prevent a
    // match.
    counter.items.forEach((item, count) -> {
      if (this.getCount(item) != counter.getCount(item)) {
        doesMatch.set(false);
      }
    });

    return doesMatch.get();
  }
}
