/*
 * A pestle variant that differs from the base pestle only in reporting that it can craft brew.
 */
package com.dalberex.bugsandgrubs.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Vanishable;

public class BlazePestleItem extends PestleItem implements Vanishable {
    
    public BlazePestleItem(Item.Properties pProperties) {
        super(pProperties);
    }
    
    @Override
    public boolean canCraftBrew() {
        return true;
    }
}
