// Stand-in for Minecraft's ChatFormatting: the colours the mod styles text with.
package net.minecraft;

public enum ChatFormatting {
    GRAY, DARK_GRAY, RED, YELLOW, LIGHT_PURPLE
}
