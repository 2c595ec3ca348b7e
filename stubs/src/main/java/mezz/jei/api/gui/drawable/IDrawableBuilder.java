// Stand-in for JEI's IDrawableBuilder: builds a drawable from a texture region; only the members this mod calls.
package mezz.jei.api.gui.drawable;

public interface IDrawableBuilder {
    IDrawableBuilder setTextureSize(int width, int height);
    IDrawableStatic build();
}
