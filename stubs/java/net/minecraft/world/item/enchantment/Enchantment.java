// Stand-in for Minecraft's Enchantment, with Forge's enchanting table check.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
    private final EnchantmentCategory category;

    /**
     * Rarity and slots are dropped in this stub, where Minecraft's enchantment keeps them.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) { this.category = category; }

    public boolean m_6081_(ItemStack stack) { return canApplyAtEnchantingTable(stack); }

    public int m_6586_() { return 1; }

    public boolean canApplyAtEnchantingTable(ItemStack stack) { return category.m_7454_(stack.m_41720_()); }

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
