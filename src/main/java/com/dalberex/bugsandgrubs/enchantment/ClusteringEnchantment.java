/*
 * Enchantment limited to the bug net; when a catch succeeds, BugNetItem reads its level to decide
 * how many bugs drop.
 */
package com.dalberex.bugsandgrubs.enchantment;

import com.dalberex.bugsandgrubs.init.ItemInit;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ClusteringEnchantment extends Enchantment {

	public ClusteringEnchantment(Rarity rarity, EnchantmentCategory enchantmentCategory,
			EquipmentSlot... equipmentSlot) {
		super(rarity, enchantmentCategory, equipmentSlot);
	}

	@Override
	public boolean m_6081_(ItemStack itemStack) {
		// The stack must be the bug net, and canApplyAtEnchantingTable must also agree.
		if (itemStack.m_150930_(ItemInit.BUG_NET.get()) && canApplyAtEnchantingTable(itemStack)) {
			return true;
		}
		return false;
	}

	@Override
	public int m_6586_() {
		// The value 2 matches the two levels BugNetItem handles.
		return 2;
	}

}
