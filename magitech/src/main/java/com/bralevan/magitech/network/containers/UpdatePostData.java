/*
 * Immutable holder that bundles an IMagitechTileEntityIntegerUpdate target, the int value to
 * apply, a Flag qualifying the update, and the UUID of the player it concerns.
 */
package com.bralevan.magitech.network.containers;

import com.bralevan.magitech.tile.IMagitechTileEntityIntegerUpdate;

import java.util.UUID;

public class UpdatePostData
{
    public final IMagitechTileEntityIntegerUpdate tile;
    public final int value;
    public final IMagitechTileEntityIntegerUpdate.Flag flag;
    public final UUID player;

    public UpdatePostData(IMagitechTileEntityIntegerUpdate tile, int value, IMagitechTileEntityIntegerUpdate.Flag flag, UUID player)
    {
        this.flag = flag;
        this.tile = tile;
        this.value = value;
        this.player = player;
    }
}
