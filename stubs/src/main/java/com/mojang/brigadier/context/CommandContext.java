// Stand-in for Brigadier's CommandContext: the source, the typed line and the parsed arguments.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final String input;
    private final Map<String, Object> arguments;

    public CommandContext(S source, String input, Map<String, Object> arguments) { this.source = source; this.input = input; this.arguments = arguments; }

    public S getSource() { return source; }
    public String getInput() { return input; }

    @SuppressWarnings("unchecked")
    public <V> V getArgument(String name, Class<V> clazz) {
        Object v = arguments.get(name);
        if (v == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        // Boxes only int, double, boolean, float and long; Brigadier also maps byte, short and
        // char, which here match nothing and always throw.
        Class<?> boxed = clazz == int.class ? Integer.class : clazz == double.class ? Double.class : clazz == boolean.class ? Boolean.class
                : clazz == float.class ? Float.class : clazz == long.class ? Long.class : clazz;
        if (!boxed.isInstance(v)) throw new IllegalArgumentException("Argument '" + name + "' is defined as " + v.getClass().getSimpleName() + ", not " + clazz);
        return (V) v;
    }
}
