// Stand-in for JEI's IJeiHelpers: only the GUI helper this mod asks for.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
