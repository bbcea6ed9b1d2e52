/*
 * Gives the stack it is attached to a single BugBrew, returned for the BUG_BREW capability and
 * written to or read from a CompoundTag when the stack is saved or loaded; because one instance
 * backs both, the effects added through the capability are the ones saved.
 */
package com.dalberex.bugsandgrubs.brew;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Attached to every bug brew stack: holds its BugBrew and saves it with the stack, so the effects
 * stay with the brew.
 */
public class BugBrewProvider implements ICapabilitySerializable<CompoundTag> {
	
	public static final Capability<BugBrew> BUG_BREW = CapabilityManager.get(new CapabilityToken<>(){});
	
	private final BugBrew brew = new BugBrew();
	private final LazyOptional<BugBrew> optional = LazyOptional.of(() -> brew);
	
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// Any other capability gets an empty optional; the side is not looked at.
		return cap == BUG_BREW ? optional.cast() : LazyOptional.empty();
	}
	
	@Override
	public CompoundTag serializeNBT() {
		CompoundTag nbt = new CompoundTag();
		brew.saveNBT(nbt);
		return nbt;
	}
	
	@Override
	public void deserializeNBT(CompoundTag nbt) {
		brew.loadNBT(nbt);
	}
}
