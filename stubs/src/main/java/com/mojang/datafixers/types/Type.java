// Stand-in for Minecraft: Type (DataFixerUpper), the data-fixer type of a block entity type (the mod passes null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
