// Stand-in for JEI's IDrawableStatic: a fixed drawable (a texture region).
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {}
