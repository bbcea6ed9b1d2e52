// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

public class Shapes {
    /** The union of two shapes: the one operation the stand-in has. */
    public static VoxelShape m_83113_(VoxelShape first, VoxelShape second, BooleanOp op) {
        // Ignores op, unlike Minecraft.
        VoxelShape joined = new VoxelShape();
        joined.boxes.addAll(first.boxes);
        joined.boxes.addAll(second.boxes);
        return joined;
    }
}
