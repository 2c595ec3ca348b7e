// Stand-in for Minecraft's MutableComponent: text or key+args, siblings and formatting.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import java.util.*;

public class MutableComponent implements Component {
    private final String text, key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private final List<ChatFormatting> style = new ArrayList<>();

    MutableComponent(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }

    public MutableComponent m_7220_(Component c) { siblings.add(c); return this; } // append
    public MutableComponent m_130946_(String s) { return m_7220_(Component.m_237113_(s)); } // append(String)
    /**
     * Formats are kept as an ordered list; Minecraft merges each into one Style, where a later
     * color replaces an earlier one.
     */
    public MutableComponent m_130940_(ChatFormatting f) { style.add(f); return this; } // withStyle

    /** Translation key, or null for literal text. */
    public String getKey() { return key; }
    public Object[] getArgs() { return args; }
    public List<ChatFormatting> getStyle() { return style; }
    public List<Component> getSiblings() { return siblings; }

    @Override public String getString() {
        StringBuilder sb = new StringBuilder(text != null ? text : translate());
        for (Component c : siblings) sb.append(c.getString());
        return sb.toString();
    }
    private String translate() {
        String pattern = LANG.get(key);
        if (pattern == null) return key;
        Object[] a = Arrays.stream(args).map(o -> o instanceof Component c ? c.getString() : String.valueOf(o)).toArray();
        try { return String.format(pattern, a); } catch (IllegalFormatException e) { return pattern; }
    }
    @Override public boolean equals(Object o) {
        return o instanceof MutableComponent m && Objects.equals(text, m.text) && Objects.equals(key, m.key)
                && Arrays.equals(args, m.args) && siblings.equals(m.siblings) && style.equals(m.style);
    }
    @Override public int hashCode() { return Objects.hash(text, key, Arrays.hashCode(args), siblings, style); }
    @Override public String toString() { return text != null ? "literal{" + text + "}" + (siblings.isEmpty() ? "" : siblings) : "translation{key='" + key + "', args=" + Arrays.toString(args) + "}" + (siblings.isEmpty() ? "" : siblings); }
}
