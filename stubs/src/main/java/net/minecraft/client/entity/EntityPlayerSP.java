// Stand-in for Minecraft 1.12 / Forge: the client side player in the client world.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(World worldIn, GameProfile profile) {
        super(worldIn, profile);
    }
}
