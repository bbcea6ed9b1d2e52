// Stand-in for Minecraft's BooleanOp: only the union that the mod joins shapes with.
package net.minecraft.world.phys.shapes;

public enum BooleanOp { f_82695_ }
