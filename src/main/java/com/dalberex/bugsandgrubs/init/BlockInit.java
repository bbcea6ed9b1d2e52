/*
 * Deferred registry for the mod's blocks, holding the mortar, a MortarBlock built from a chain of
 * block property setters.
 */
package com.dalberex.bugsandgrubs.init;

import com.dalberex.bugsandgrubs.block.MortarBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {

	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "bugsandgrubs");
    	
    /**
     * The chain passes 1.5 and 6 to m_60913_, passes m_60924_ a lambda that returns false for
     * every state, world and position, and passes SoundType.f_56742_ to m_60918_. BlockEntityInit
     * calls get() on this object, so BLOCKS must be registered before that call.
     */
    public static final RegistryObject<Block> MORTAR = BLOCKS.register("mortar", () ->
            new MortarBlock(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76409_)
            		.m_60999_()
                    .m_60924_((state, world, pos) -> false)
            		.m_60913_(1.5f, 6)
            		.m_60918_(SoundType.f_56742_))
    		);
    
}
