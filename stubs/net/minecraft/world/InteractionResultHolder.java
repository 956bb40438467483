// Stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T value) {
    public static <T> InteractionResultHolder<T> m_19092_(T value, boolean client) {
        return new InteractionResultHolder<>(InteractionResult.m_19078_(client), value);
    }
}
