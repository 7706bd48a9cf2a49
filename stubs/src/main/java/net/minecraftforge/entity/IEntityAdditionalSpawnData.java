// Stand-in for Forge: IEntityAdditionalSpawnData, extra data an entity writes into its spawn packet and reads on the client.
package net.minecraftforge.entity;

import net.minecraft.network.FriendlyByteBuf;

public interface IEntityAdditionalSpawnData {
	void writeSpawnData(FriendlyByteBuf buffer);

	void readSpawnData(FriendlyByteBuf additionalData);
}
