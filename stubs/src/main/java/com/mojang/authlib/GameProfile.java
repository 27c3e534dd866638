// Stand-in for Minecraft 1.12 / Forge: authlib's GameProfile, a player's identity (UUID and name).
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    private final UUID id;
    private final String name;

    public GameProfile(UUID id, String name) {
        // A null id with a whitespace-only name passes here, unlike authlib, which counts that
        // name as blank.
        if (id == null && (name == null || name.isEmpty())) throw new IllegalArgumentException("Name and ID cannot both be blank");
        this.id = id;
        this.name = name;
    }

    public UUID getId() { return id; }
    public String getName() { return name; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GameProfile)) return false;
        GameProfile p = (GameProfile) o;
        return java.util.Objects.equals(id, p.id) && java.util.Objects.equals(name, p.name);
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(id, name); }

    @Override
    public String toString() { return "GameProfile{id=" + id + ", name=" + name + "}"; }
}
