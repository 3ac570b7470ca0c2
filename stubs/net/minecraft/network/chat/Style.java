// Stand-in for Minecraft's Style: the formats it sets.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public record Style(Set<ChatFormatting> formats) {
    public static final Style f_131099_ = new Style(EnumSet.noneOf(ChatFormatting.class));

    public Style m_131140_(ChatFormatting format) { return with(format, true); }
    /**
     * False just removes ITALIC, where Minecraft keeps an explicit false apart from unset.
     */
    public Style m_131155_(boolean italic) { return with(ChatFormatting.ITALIC, italic); }

    private Style with(ChatFormatting format, boolean on) {
        Set<ChatFormatting> set = formats.isEmpty() ? EnumSet.noneOf(ChatFormatting.class) : EnumSet.copyOf(formats);
        if (on) set.add(format); else set.remove(format);
        return new Style(set);
    }
}
