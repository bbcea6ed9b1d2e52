/*
 * Deferred registry for the mod's block entity types, holding the mortar type, which is built with
 * MortarBlockEntity::new and bound to the block from BlockInit.MORTAR.
 */
package com.dalberex.bugsandgrubs.init;

import com.dalberex.bugsandgrubs.blockentity.MortarBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityInit {
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "bugsandgrubs");

	/**
	 * BlockInit.MORTAR.get() runs inside the supplier, so the block must already be registered
	 * when this supplier is invoked.
	 */
	public static final RegistryObject<BlockEntityType<MortarBlockEntity>> MORTAR = BLOCK_ENTITIES.register("mortar", () ->
            BlockEntityType.Builder.m_155273_(MortarBlockEntity::new, BlockInit.MORTAR.get()).m_58966_(null));
}
