// Stand-in for Minecraft: VertexConsumer (Blaze3D), where rendered vertices go (nothing is drawn in the stand-in).
package com.mojang.blaze3d.vertex;

/**
 * Empty, unlike Blaze3D's interface, which declares the vertex methods.
 */
public interface VertexConsumer {
}
