// Stand-in for Minecraft's VoxelShape: the boxes, in blocks, that make up a shape.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

public class VoxelShape {
    final List<double[]> boxes = new ArrayList<>();

    public VoxelShape(double[] box) { boxes.add(box); }

    VoxelShape() {}
}
