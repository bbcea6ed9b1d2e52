// Stand-in for Minecraft's Tag: a value that a CompoundTag holds.
package net.minecraft.nbt;

public interface Tag {}
