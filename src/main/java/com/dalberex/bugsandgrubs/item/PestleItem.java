/*
 * Base pestle item: canCraftBrew returns false here, and BlazePestleItem overrides it to return
 * true.
 */
package com.dalberex.bugsandgrubs.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Vanishable;

public class PestleItem extends Item implements Vanishable {
    
    public PestleItem(Properties pProperties) {
        super(pProperties);
    }
    
    public boolean canCraftBrew() {
        return false;
    }
}
