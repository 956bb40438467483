// Stand-in for Minecraft's InteractionResult.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, FAIL, PASS;

    public static InteractionResult m_19078_(boolean client) { return client ? SUCCESS : CONSUME; }
}
